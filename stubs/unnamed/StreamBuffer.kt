// Stand-in for the list a collected stream's values are kept in.
package unnamed

class StreamBuffer {
    val items = ArrayList<Any?>()
}
