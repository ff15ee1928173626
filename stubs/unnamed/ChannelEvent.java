// Stand-in for an event carrying a payload to a channel.
package unnamed;

public final class ChannelEvent {
    public final Object payload;

    public ChannelEvent(Object payload) { this.payload = payload; }
}
