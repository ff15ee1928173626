/*
 * Map entry tied to an owner whose mutability is checked before each value change; entries sort by
 * key, while equality and hashing follow the Map.Entry contract on key and value.
 */
package unnamed;

import java.util.Map;

public final class NodeEntry implements Map.Entry, Comparable {
    public final NodeOwner owner;
    public final Comparable key;
    public Object value;

    public NodeEntry(NodeOwner owner, Comparable key, Object obj) {
        this.owner = owner;
        this.key = key;
        this.value = obj;
    }

    @Override
    public final int compareTo(Object obj) {
        // Orders by key only, so entries with equal keys and different values compare as 0 yet are
        // not equal; a non-NodeEntry argument fails the cast and a null key throws
        // NullPointerException.
        NodeEntry other = (NodeEntry) obj;
        return this.key.compareTo(other.key);
    }

    @Override
    public final boolean equals(Object obj) {
        // Matches any Map.Entry, not only a NodeEntry, with equal key and value, where null equals
        // only null.
        if (obj != this) {
            if (obj instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) obj;
                Object entryKey = entry.getKey();
                if (this.key == null ? entryKey == null : this.key.equals(entryKey)) {
                    Object obj2 = this.value;
                    Object entryValue = entry.getValue();
                    if (obj2 == null ? entryValue == null : obj2.equals(entryValue)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Object obj = this.key;
        int i = 0;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.value;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        // XOR of the key and value hashes as Map.Entry requires, with null counting as 0; e.g.
        // equal key and value hashes give 0.
        return hashCode ^ i;
    }

    @Override
    public final Object setValue(Object obj) {
        // Runs before the write, so any exception from checkMutable leaves the old value in place.
        this.owner.checkMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
