// Stand-in for AbstractFuture's state fields (value, listeners, waiters).
package unnamed;

public class FutureBase {
    public volatile Object value;
    public volatile ListenerNode listeners;
    public volatile WaiterNode waiters;
}
