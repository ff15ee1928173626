// Stand-in for Kotlin's SequenceScope as the receiver of the items a walk yields.
package unnamed

open class ItemScope {
    val items = ArrayList<Any?>()
    /**
     * This stub adds items to a list without suspending, unlike SequenceScope.yield, which
     * suspends.
     */
    open suspend fun submit(item: Any?) { items.add(item) }
}
