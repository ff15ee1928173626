// Stand-in for the target a collected stream is bound to.
package unnamed

class StreamTarget
