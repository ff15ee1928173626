// Stand-in for Compose's VelocityTracker1D.
package unnamed

class VelocityTrackerRef {
    val points = ArrayList<Pair<Long, Float>>()
    /**
     * Keeps every point, unlike Compose's tracker, which keeps only a recent window.
     */
    fun addPoint(value: Float, time: Long) { points.add(time to value) }
}
