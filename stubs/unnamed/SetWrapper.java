// Stand-in for Compose's ScatterSetWrapper (a Set view of a ScatterSet).
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

public final class SetWrapper extends AbstractSet<Object> {
    public final SnapshotSet backing;

    public SetWrapper(SnapshotSet backing) { this.backing = backing; }

    @Override
    public Iterator<Object> iterator() { return Arrays.asList(backing.elements).subList(0, backing.size).iterator(); }

    @Override
    public int size() { return backing.size; }
}
