// Stand-in for merged coroutine lambdas: 6 sends a flow's values to a producer (in a context), 15 runs the recompose loop.
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class IndexedSuspendBlock(val first: Any?, val second: Any?, val third: Any?, completion: Any?, val kind: Int) : SuspendBlock() {
    constructor(first: Any?, second: Any?, completion: Any?, kind: Int) : this(first, second, null, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun run(scope: Any?): Any? {
        if (kind == 15) return (first as RecomposeLoop).run(scope as CoroutineScope, second as MonotonicFrameClock?)
        val context = first as CoroutineContext? ?: EmptyCoroutineContext
        val flow = second as Flow<Any?>
        val producer = third as ProducerScope<Any?>
        return if (context == EmptyCoroutineContext) flow.collect { producer.send(it) } else withContext(context) { flow.collect { producer.send(it) } }
    }
}
