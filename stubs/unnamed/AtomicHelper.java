// Stand-in for Guava/AndroidX AbstractFuture's AtomicHelper (plus Kotlin's areEqual).
package unnamed;

public abstract class AtomicHelper {
    public static boolean equal(Object a, Object b) { return a == null ? b == null : a.equals(b); }

    public abstract void lazySetThread(WaiterNode waiter, Thread thread);

    public abstract void lazySetNext(WaiterNode waiter, WaiterNode next);

    public abstract boolean casWaiter(FutureBase future, WaiterNode expect, WaiterNode update);

    public abstract boolean casListeners(FutureBase future, ListenerNode expect, ListenerNode update);

    public abstract boolean casValue(FutureBase future, Object expect, Object update);
}
