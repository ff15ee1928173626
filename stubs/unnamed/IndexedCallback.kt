// Stand-in for a merged callback lambda: 19 is the Recomposer's apply observer (changed states mark it pending).
package unnamed

class IndexedCallback(val kind: Int, val target: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(changed: Any?, snapshot: Any?): Any? {
        val recomposer = target as RecomposerCore
        synchronized(recomposer.stateLock) { if (recomposer.state.getValue() == RecomposerState.Idle) recomposer.state.compareAndSet(RecomposerState.Idle, RecomposerState.PendingWork) }
        return kotlin.Unit
    }
}
