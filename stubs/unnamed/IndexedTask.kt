// Stand-in for merged coroutine lambdas: 2 watches a text input session until cancelled, 21 takes the next queued drag event.
package unnamed

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.ReceiveChannel

class IndexedTask(val first: Any?, val second: Any?, completion: Any?, val kind: Int) : SuspendBlock() {
    constructor(first: Any?, completion: Any?, kind: Int) : this(first, null, completion, kind)

    override suspend fun run(scope: Any?): Any? = if (kind == 21) (first as ReceiveChannel<*>).receive() else awaitCancellation()
}
