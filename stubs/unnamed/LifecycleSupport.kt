// Stand-in for androidx.lifecycle's repeatOnLifecycle, called with an explicit continuation.
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object LifecycleSupport {
    /**
     * Unlike androidx, INITIALIZED is not rejected with an IllegalArgumentException.
     */
    fun repeatOnLifecycle(lifecycle: Lifecycle, state: Lifecycle.State, block: SuspendBlock, c: Continuation<*>): Any? = callSuspend(c) {
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) coroutineScope {
            withContext(Dispatchers.Main.immediate) {
                suspendCancellableCoroutine<kotlin.Unit> { cont ->
                    var job: Job? = null
                    // Unlike androidx, no mutex keeps a new run from overlapping one that is still
                    // cancelling.
                    val observer = LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.upTo(state)) job = this@coroutineScope.launch { block.run(this) }
                        else if (event == Lifecycle.Event.downFrom(state)) { job?.cancel(); job = null }
                        if (event == Lifecycle.Event.ON_DESTROY) cont.resume(kotlin.Unit)
                    }
                    lifecycle.addObserver(observer)
                    cont.invokeOnCancellation { job?.cancel(); lifecycle.removeObserver(observer) }
                }
            }
        }
    }
}
