// Stand-in for Compose's Recomposer state used by runRecomposeAndApplyChanges.
package unnamed

import kotlinx.coroutines.Job

class RecomposerCore {
    val stateLock = Any()
    var closeCause: Throwable? = null
    val state = MutableStateHolder(RecomposerState.Idle)
    var runnerJob: Job? = null
    val recomposerEntry: Any get() = this
    val compositions = ArrayList<TrackedComposition>()

    /**
     * Always null, where Compose's can return a continuation to resume.
     */
    fun deriveStateLocked(): Any? = null
    fun knownCompositionsLocked(): List<TrackedComposition> = ArrayList(compositions)

    companion object {
        val runningRecomposers = MutableStateHolder(OrderedPersistentSet.EMPTY)
    }
}
