// Stand-in for androidx.collection's ScatterSet internals: a real MutableScatterSet's control bytes and elements.
package unnamed;

import androidx.collection.MutableScatterSet;

public class SlotSet {
    public final MutableScatterSet<Object> set = new MutableScatterSet<>(6);

    public long[] getMetadata() { return set.metadata; }

    public Object[] getElements() { return set.elements; }
}
