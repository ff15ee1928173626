// Stand-in for a merged flow collector: keeps each collected value in the buffer.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class StreamCollector(val scope: CoroutineScope, val target: StreamTarget?, val buffer: StreamBuffer?, val sink: StreamSink?, completion: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) { buffer?.items?.add(value) }
}
