// Stand-in for Kotlin's MapBuilder.EntryRef: a live view of one slot.
package unnamed;

import java.util.Map;

public final class SnapshotEntry implements Map.Entry {
    public final SnapshotStore store;
    public final int index;

    public SnapshotEntry(SnapshotStore store, int index) {
        this.store = store;
        this.index = index;
    }

    @Override
    public Object getKey() { return store.items[index]; }

    @Override
    public Object getValue() { return store.values[index]; }

    /**
     * Writes without MapBuilder's mutability check and without allocating values first.
     */
    @Override
    public Object setValue(Object value) {
        Object old = store.values[index];
        store.values[index] = value;
        return old;
    }

    @Override
    public String toString() { return getKey() + "=" + getValue(); }
}
