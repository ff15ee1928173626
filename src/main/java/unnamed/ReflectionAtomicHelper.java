/*
 * Performs the atomic reads and writes for a future's waiter list, listener list and value,
 * through five field updaters supplied by the caller. Two updaters act on waiter nodes (their
 * thread and next link), and three act on the future (its waiter head, listener head and value).
 * The lazy setters publish a field with lazySet ordering. Each compare-and-set method reports
 * whether it installed the update.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** {@link AtomicHelper} based on {@link AtomicReferenceFieldUpdater}. */
public final class ReflectionAtomicHelper extends AtomicHelper {
  public final AtomicReferenceFieldUpdater<WaiterNode, Thread> threadUpdater;
  public final AtomicReferenceFieldUpdater<WaiterNode, WaiterNode> nextUpdater;
  public final AtomicReferenceFieldUpdater<FutureBase, WaiterNode> waiterUpdater;
  public final AtomicReferenceFieldUpdater<FutureBase, ListenerNode> listenersUpdater;
  public final AtomicReferenceFieldUpdater<FutureBase, Object> valueUpdater;

  public ReflectionAtomicHelper(
      AtomicReferenceFieldUpdater<WaiterNode, Thread> threadUpdater,
      AtomicReferenceFieldUpdater<WaiterNode, WaiterNode> nextUpdater,
      AtomicReferenceFieldUpdater<FutureBase, WaiterNode> waiterUpdater,
      AtomicReferenceFieldUpdater<FutureBase, ListenerNode> listenersUpdater,
      AtomicReferenceFieldUpdater<FutureBase, Object> valueUpdater) {
    this.threadUpdater = threadUpdater;
    this.nextUpdater = nextUpdater;
    this.waiterUpdater = waiterUpdater;
    this.listenersUpdater = listenersUpdater;
    this.valueUpdater = valueUpdater;
  }

  @Override
  public final void lazySetThread(WaiterNode dest, Thread value) {
    // lazySet gives an ordered write whose visibility to other threads may be delayed, which costs
    // less than a volatile write.
    threadUpdater.lazySet(dest, value);
  }

  @Override
  public final void lazySetNext(WaiterNode dest, WaiterNode value) {
    nextUpdater.lazySet(dest, value);
  }

  // Each compare-and-set retries while the field still holds the expected value.
  @Override
  public final boolean casWaiter(FutureBase future, WaiterNode expect, WaiterNode update) {
    // The loop retries while a fresh read still shows the expected value, so false is returned
    // only once the field is seen holding something else. The comparison is by reference.
    do {
      if (waiterUpdater.compareAndSet(future, expect, update)) {
        return true;
      }
    } while (waiterUpdater.get(future) == expect);
    return false;
  }

  @Override
  public final boolean casListeners(FutureBase future, ListenerNode expect, ListenerNode update) {
    do {
      if (listenersUpdater.compareAndSet(future, expect, update)) {
        return true;
      }
    } while (listenersUpdater.get(future) == expect);
    return false;
  }

  @Override
  public final boolean casValue(FutureBase future, Object expect, Object update) {
    do {
      if (valueUpdater.compareAndSet(future, expect, update)) {
        return true;
      }
    } while (valueUpdater.get(future) == expect);
    return false;
  }
}
