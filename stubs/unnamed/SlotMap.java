// Stand-in for androidx.collection's ScatterMap internals: a real MutableScatterMap's control bytes, keys and values.
package unnamed;

import androidx.collection.MutableScatterMap;

public class SlotMap {
    public final MutableScatterMap<Object, Object> map = new MutableScatterMap<>(6);

    public long[] getMetadata() { return map.metadata; }

    public Object[] getKeys() { return map.keys; }

    public Object[] getValues() { return map.values; }
}
