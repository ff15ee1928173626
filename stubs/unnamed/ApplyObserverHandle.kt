// Stand-in for Compose's ObserverHandle of a global snapshot apply observer.
package unnamed

class ApplyObserverHandle(val observer: Any?) {
    fun dispose() {
        synchronized(SnapshotGlobals.lock) { SnapshotGlobals.applyObservers = SnapshotGlobals.applyObservers - observer }
    }
}
