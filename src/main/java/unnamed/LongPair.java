/*
 * Immutable pair of longs with value equality and hashing.
 */
package unnamed;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongPair)) {
            return false;
        }
        LongPair other = (LongPair) obj;
        long otherFirst = other.first;
        // first is compared through LongUtils.areEqual and second with plain ==.
        if (LongUtils.areEqual(this.first, otherFirst) && this.second == other.second) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int first = Long.hashCode(this.first);
        // Combines as 31 * hash(first) + hash(second); e.g. (1, 2) gives 31 * 1 + 2 = 33.
        return Long.hashCode(this.second) + (first * 31);
    }
}
