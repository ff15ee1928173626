// Stand-in for Compose's GraphicsLayerScope / animation frame values.
package unnamed;

import java.util.HashMap;

public class Frame {
    public final HashMap<Key, Object> values = new HashMap<>();
    public long size;

    public void put(Key key, Object value) {
        values.put(key, value);
    }

    public PackedSize getSize() {
        return new PackedSize(size);
    }
}
