// Stand-in for Compose's press outcome "deep press".
package unnamed

object DeepPress
