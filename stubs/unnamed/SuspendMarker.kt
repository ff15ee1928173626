// Stand-in for Kotlin's CoroutineSingletons.COROUTINE_SUSPENDED.
package unnamed

object SuspendMarker {
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
