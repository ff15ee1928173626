// Stand-in for kotlinx.collections.immutable's EndOfChain marker.
package unnamed

object ChainEnd {
    val INSTANCE: ChainEnd get() = this
}
