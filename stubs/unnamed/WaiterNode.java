// Stand-in for AbstractFuture's Waiter.
package unnamed;

public final class WaiterNode {
    /**
     * Starts null, unlike the library's Waiter, which records the thread that creates it.
     */
    public volatile Thread thread;
    public volatile WaiterNode next;
}
