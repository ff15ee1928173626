// Stand-in for kotlinx.coroutines' Flow.collect, called with an explicit continuation.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object FlowOps {
    fun collectWith(stream: Flow<Any?>, collector: FlowCollector<Any?>, c: Continuation<*>): Any? = callSuspend(c) { stream.collect(collector) }
}
