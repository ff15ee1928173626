// Stand-in for Compose's press outcome "canceled".
package unnamed

object PressCanceled
