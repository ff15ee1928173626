// Stand-in for the wait before a configuration is published (milliseconds).
package unnamed

const val assignDelay: Long = 100L
