// Stand-in for Compose's draggable node: orientation, velocity trackers and queued drag events.
package unnamed

import kotlinx.coroutines.channels.Channel

class DragSession(val axis: ScrollAxis, val trackers: Trackers, val pending: Channel<Any?>) {
    class Trackers(val horizontal: Any?, val vertical: Any?)

    companion object {
        fun pollNext(pending: Channel<Any?>): DragEvent? = pending.tryReceive().getOrNull() as DragEvent?
    }
}
