// Stand-in for the stdlib's GeneratorSequence (kind 2), TransformingSequence (3) and FilteringSequence (1).
package unnamed

@Suppress("UNCHECKED_CAST")
class FlowTransform<T>(private val source: Any, private val fn: (T) -> Any?, private val kind: Int) : Sequence<T> {
    override fun iterator(): Iterator<T> = when (kind) {
        2 -> generateSequence(source as () -> T?, fn as (T) -> T?)
        3 -> (source as Sequence<Any?>).map(fn as (Any?) -> Any?) as Sequence<T>
        else -> (source as Sequence<T>).filter { fn(it) as Boolean }
    }.iterator()
}
