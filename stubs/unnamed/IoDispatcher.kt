// Stand-in for kotlinx.coroutines' Dispatchers.IO.
package unnamed

object IoDispatcher {
    val INSTANCE: kotlinx.coroutines.CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.IO
}
