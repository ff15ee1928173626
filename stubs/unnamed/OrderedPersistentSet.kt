// Stand-in for kotlinx.collections.immutable's PersistentOrderedSet (first, last, element links).
package unnamed

class OrderedPersistentSet(val firstElement: Any?, val lastElement: Any?, val links: Links) {
    fun isEmpty() = links.size == 0

    /**
     * Rebuilds the set by re-adding every other element, so the cost grows with its size, where
     * the library just relinks the two neighbours.
     */
    fun minus(element: Any?): OrderedPersistentSet {
        if (!links.containsKey(element)) return this
        var result = EMPTY
        var e = firstElement
        while (e !== ChainEnd.INSTANCE) {
            if (e != element) result = result.plus(e)
            e = (links.get(e) as LinkPair).next
        }
        return result
    }

    fun plus(element: Any?): OrderedPersistentSet {
        if (links.containsKey(element)) return this
        val end = ChainEnd.INSTANCE
        if (isEmpty()) return OrderedPersistentSet(element, element, links.put(element, LinkPair(end, end)))
        val link = links.get(lastElement) as LinkPair
        return OrderedPersistentSet(firstElement, element, links.put(lastElement, LinkPair(link.previous, element)).put(element, LinkPair(lastElement, end)))
    }

    class Links(private val map: Map<Any?, Any?> = emptyMap()) {
        val size get() = map.size
        fun containsKey(key: Any?) = map.containsKey(key)
        fun get(key: Any?) = map[key]
        fun put(key: Any?, value: Any?) = Links(map + (key to value))
    }

    companion object {
        val EMPTY = OrderedPersistentSet(ChainEnd.INSTANCE, ChainEnd.INSTANCE, Links())
    }
}
