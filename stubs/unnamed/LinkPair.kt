// Stand-in for kotlinx.collections.immutable's ordered-set Links (previous, next).
package unnamed

class LinkPair(val previous: Any?, val next: Any?)
