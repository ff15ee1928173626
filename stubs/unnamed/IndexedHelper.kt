// Stand-in for merged helpers: 10 is flow { } over a suspend block, 13 is snapshotFlow's observed read.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel

class IndexedHelper(val kind: Int, val data: Any?) {
    var handle: Any? = null

    @Suppress("UNCHECKED_CAST")
    fun collect(collector: Any?, c: Continuation<*>): Any? = (data as Function2<Any?, Any?, Any?>).invoke(collector, c)

    fun compute(channel: Channel<Any?>, producer: () -> Any?): Any? = producer()
}
