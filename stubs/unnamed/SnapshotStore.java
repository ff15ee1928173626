// Stand-in for Kotlin's MapBuilder: keys and values in slots, removed slots marked in presence, modCount bumped on change.
package unnamed;

import java.util.Arrays;

public final class SnapshotStore {
    public Object[] items = new Object[8];
    public Object[] values;
    public int[] presence = new int[8];
    public int size;
    public int modCount;

    /**
     * Scans slots in order instead of MapBuilder's hash table, skipping slots whose presence mark
     * is -1.
     */
    public int indexOf(Object key) {
        for (int i = 0; i < size; i++) if (presence[i] >= 0 && java.util.Objects.equals(items[i], key)) return i;
        return -1;
    }

    public Object put(Object key, Object value) {
        if (values == null) values = new Object[items.length];
        int i = indexOf(key);
        if (i >= 0) {
            Object old = values[i];
            values[i] = value;
            return old;
        }
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2);
            values = Arrays.copyOf(values, size * 2);
            presence = Arrays.copyOf(presence, size * 2);
        }
        items[size] = key;
        values[size] = value;
        presence[size++] = 0;
        modCount++;
        return null;
    }

    public void removeAt(int index) {
        items[index] = null;
        if (values != null) values[index] = null;
        presence[index] = -1;
        modCount++;
    }

    public Object remove(Object key) {
        int i = indexOf(key);
        if (i < 0) return null;
        Object old = values == null ? null : values[i];
        removeAt(i);
        return old;
    }
}
