// Stand-in for a paged reader, called with an explicit continuation.
package unnamed

import kotlin.coroutines.Continuation

fun interface PageSource {
    suspend fun read(request: PageRequest): PageResult
    fun fetch(request: PageRequest, c: Continuation<*>): Any? = callSuspend(c) { read(request) }
}
