// Stand-in for Compose's atomic state holder (value with compare-and-set).
package unnamed

import java.util.concurrent.atomic.AtomicReference

class MutableStateHolder(initial: Any?) {
    private val ref = AtomicReference(initial)
    fun getValue(): Any? = ref.get()
    fun compareAndSet(expected: Any?, value: Any?): Boolean = ref.compareAndSet(expected, value)
}
