// Stand-in for the sink a collected stream is bound to.
package unnamed

class StreamSink
