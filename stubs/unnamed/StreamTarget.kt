// Stand-in for the holder of a collected stream's latest value.
package unnamed

class StreamTarget {
    var latest: Any? = null
}
