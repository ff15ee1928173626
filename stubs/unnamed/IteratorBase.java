// Stand-in for Kotlin's MapBuilder.Itr: walks present slots, fails on concurrent change, removes the last returned slot.
package unnamed;

import java.util.ConcurrentModificationException;

public abstract class IteratorBase {
    public Object store;
    public int index;
    public int lastIndex;
    public int modCount;

    protected IteratorBase(int index) { this.index = index; }

    public final void advance() {
        SnapshotStore s = (SnapshotStore) store;
        while (index < s.size && s.presence[index] < 0) index++;
    }

    public final void checkModification() {
        if (((SnapshotStore) store).modCount != modCount) throw new ConcurrentModificationException();
    }

    public final boolean hasNext() { return index < ((SnapshotStore) store).size; }

    public final void remove() {
        checkModification();
        if (lastIndex == -1) throw new IllegalStateException("Call next() before removing element from the iterator.");
        SnapshotStore s = (SnapshotStore) store;
        // Unlike MapBuilder.Itr, there is no check that the map is still mutable before removal.
        s.removeAt(lastIndex);
        lastIndex = -1;
        modCount = s.modCount;
    }
}
