// Stand-in for a listener told of each new value.
package unnamed;

public interface ValueEventListener {
    void onEvent(EventSource source, Object value);
}
