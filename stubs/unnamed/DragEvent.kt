// Stand-in for Compose's DragEvent.DragDelta/DragStopped (packed position, time, finished).
package unnamed

class DragEvent(val position: Long, val time: Long, val isFinished: Boolean) {
    fun combine(next: DragEvent): DragEvent {
        val x = Float.fromBits((position ushr 32).toInt()) + Float.fromBits((next.position ushr 32).toInt())
        val y = Float.fromBits(position.toInt()) + Float.fromBits(next.position.toInt())
        return DragEvent((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL), next.time, next.isFinished)
    }
}
