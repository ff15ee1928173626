// Stand-in for Compose's draggable node: orientation, velocity trackers and queued drag events.
package unnamed

class DragSession(val axis: ScrollAxis, val trackers: Trackers, val pending: ChannelRef) {
    class Trackers(val horizontal: Any?, val vertical: Any?)

    companion object {
        fun pollNext(pending: ChannelRef): DragEvent? = pending.tryReceive().getOrNull() as DragEvent?
    }
}
