// Stand-in for Kotlin's collection functions (distinct, firstOrNull, plus).
package unnamed

object CollectionHelpers {
    fun distinct(items: Iterable<*>): List<Any?> = items.distinct()
    fun firstOrNull(items: List<*>): Any? = items.firstOrNull()
    fun plus(items: Collection<Any?>, element: Any?): List<Any?> = items + element
}
