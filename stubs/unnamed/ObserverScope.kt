// Stand-in for Compose's snapshot read observer scope (and its implementation).
package unnamed

import kotlinx.coroutines.channels.Channel

open class ObserverScope {
    val channels = HashSet<Channel<Any?>>()
    fun detach(channel: Channel<Any?>) { channels.remove(channel) }
    fun dispose() { channels.clear() }
}
