// Stand-in for Compose's Recomposer.removeRunning (the set of running recomposers).
package unnamed

object RecomposerRegistry {
    fun removeRunning(entry: Any?) {
        val running = RecomposerCore.runningRecomposers
        while (true) {
            val current = running.getValue() as OrderedPersistentSet
            if (running.compareAndSet(current, current.minus(entry))) return
        }
    }
}
