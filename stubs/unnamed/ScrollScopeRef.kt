// Stand-in for Compose's ScrollScope (scrollBy with a source and a packed offset; returns the consumed offset).
package unnamed

fun interface ScrollScopeRef {
    fun scrollBy(source: Int, offset: Long): Long
}
