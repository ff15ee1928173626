/*
 * Iterator over a SnapshotStore in three kinds: 0 yields SnapshotEntry views by index, 1 yields
 * items, and any other kind yields values. Each next runs checkModification, bounds-checks index
 * against the store's size, records the returned index in lastIndex, then calls advance.
 */
package unnamed;

import java.util.Iterator;

public final class SnapshotIterator extends IteratorBase implements Iterator, MappedMarker {
    public final int kind;

    public SnapshotIterator(SnapshotStore snapshotStore, int kind) {
        // lastIndex is -1 until the first next, modCount is taken from the store at creation, and
        // advance runs once before the first element is returned.
        super(0);
        this.kind = kind;
        this.store = snapshotStore;
        this.lastIndex = -1;
        this.modCount = snapshotStore.modCount;
        advance();
    }

    @Override
    public final Object next() {
        Object obj = null;
        switch (this.kind) {
            case 0:
                checkModification();
                int i = this.index;
                SnapshotStore snapshotStore = (SnapshotStore) this.store;
                if (i >= snapshotStore.size) {
                    Logger.throwNoSuchElement();
                } else {
                    this.index = i + 1;
                    this.lastIndex = i;
                    // Returns a view of position i rather than a copy of its key or value.
                    obj = new SnapshotEntry(snapshotStore, i);
                    advance();
                }
                return obj;
            case 1:
                checkModification();
                int i2 = this.index;
                SnapshotStore snapshotStore2 = (SnapshotStore) this.store;
                if (i2 >= snapshotStore2.size) {
                    Logger.throwNoSuchElement();
                } else {
                    this.index = i2 + 1;
                    this.lastIndex = i2;
                    obj = snapshotStore2.items[i2];
                    advance();
                }
                return obj;
            default:
                checkModification();
                int i3 = this.index;
                SnapshotStore snapshotStore3 = (SnapshotStore) this.store;
                if (i3 >= snapshotStore3.size) {
                    Logger.throwNoSuchElement();
                } else {
                    this.index = i3 + 1;
                    this.lastIndex = i3;
                    Object[] objArr = snapshotStore3.values;
                    // Throws NullPointerException here if the store has no values array.
                    objArr.getClass();
                    // lastIndex was just set to i3, so this reads the same slot.
                    obj = objArr[this.lastIndex];
                    advance();
                }
                return obj;
        }
    }
}
