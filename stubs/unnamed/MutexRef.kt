// Stand-in for kotlinx.coroutines' Mutex, locked with an explicit continuation.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex

class MutexRef(val mutex: Mutex = Mutex()) {
    fun lock(c: Continuation<*>): Any? = callSuspend(c) { mutex.lock(null) }
    fun unlock(owner: Any?) = mutex.unlock(owner)
}
