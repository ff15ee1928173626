// Stand-in for Compose's SemanticsPropertyReceiver (SemanticsConfiguration).
package unnamed;

import java.util.HashMap;

public class Descriptor {
    public final HashMap<Key, Object> values = new HashMap<>();

    public void set(Key key, Object value) {
        values.put(key, value);
    }
}
