// Stand-in for a compiled `suspend CoroutineScope.() -> Any?` lambda, callable from Java as a Function2.
package unnamed

import kotlin.coroutines.Continuation

abstract class SuspendBlock : Function2<Any?, Any?, Any?> {
    abstract suspend fun run(scope: Any?): Any?
    override fun invoke(scope: Any?, c: Any?): Any? = callSuspend(c as Continuation<*>) { run(scope) }
}
