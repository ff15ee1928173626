// Stand-in for Compose's snapshot read observer scope (and its implementation).
package unnamed

open class ObserverScope {
    val channels = HashSet<ChannelRef>()
    fun detach(channel: ChannelRef) { channels.remove(channel) }
    fun dispose() { channels.clear() }
}
