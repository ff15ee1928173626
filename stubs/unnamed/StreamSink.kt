// Stand-in for the counter of a collected stream's values.
package unnamed

class StreamSink {
    var count = 0
}
