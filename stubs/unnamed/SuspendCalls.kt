// Stand-in for Kotlin's compiled suspend calls: calls a suspend function with an explicit continuation.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
fun callSuspend(c: Continuation<*>, block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(c as Continuation<Any?>)

fun <T> FlowCollector<T>.emit(value: T, c: Continuation<*>): Any? = callSuspend(c) { emit(value) }

fun <T> ReceiveChannel<T>.receive(c: Continuation<*>): Any? = callSuspend(c) { receive() }

@Suppress("UNCHECKED_CAST")
fun withContextCall(context: kotlin.coroutines.CoroutineContext, block: Any?, c: Continuation<*>): Any? =
    callSuspend(c) { kotlinx.coroutines.withContext(context, block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) }
