// Stand-in for Kotlin's SuspendLambda (base of compiled suspend lambdas), for the Kotlin lambda classes here.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class CoroutineLambda(val arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun invokeSuspend(result: Any?): Any?
    abstract fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?>

    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    /**
     * Unlike Kotlin's version, this neither releases the intercepted continuation nor unwinds
     * finished completions in a loop.
     */
    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            invokeSuspend(result.fold({ it }, { ResultChecks.failure(it) }))
        } catch (e: Throwable) {
            completion?.resumeWith(Result.failure(e))
            return
        }
        if (outcome !== SuspendMarker.COROUTINE_SUSPENDED) completion?.resumeWith(Result.success(outcome))
    }
}
