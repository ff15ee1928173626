// Stand-in for Compose's foundation feature flags.
package unnamed

object FeatureFlags {
    var enabled = false
}
