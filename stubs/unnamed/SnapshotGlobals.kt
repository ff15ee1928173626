// Stand-in for Compose's global snapshot state (lock, apply observers, advancing the global snapshot).
package unnamed

object SnapshotGlobals {
    val lock = Any()
    var applyObservers: List<Any?> = emptyList()
    val emptyLambda: (Any?) -> Any? = { kotlin.Unit }

    @Suppress("UNCHECKED_CAST")
    fun advanceGlobalSnapshot(block: (Any?) -> Any?) = block(null)
}
