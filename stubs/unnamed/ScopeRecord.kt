// Stand-in for Compose's RecomposeScopeImpl (its owner invalidates it).
package unnamed

class ScopeRecord(var owner: Owner?) {
    fun interface Owner {
        fun invalidate(scope: ScopeRecord, instance: Any?): Any?
    }
}
