// Stand-in for kotlinx.coroutines' coroutineScope and a text field's collection cleanup.
package unnamed

import kotlin.coroutines.Continuation

object ScopeBuilders {
    fun coroutineScope(block: SuspendBlock, c: Continuation<*>): Any? = callSuspend(c) { kotlinx.coroutines.coroutineScope { block.run(this) } }
    fun cleanUp(state: FieldState) { state.collecting = false }
}
