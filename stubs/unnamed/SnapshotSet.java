// Stand-in for androidx.collection's MutableScatterSet (same metadata layout: byte < 0x80 = occupied, 0x80 = empty).
package unnamed;

import java.util.Arrays;

public class SnapshotSet {
    public Object[] elements = new Object[8];
    public long[] metadata = {0x8080808080808080L, 0xFF80808080808080L};
    public int size;

    /**
     * Finds duplicates by a linear scan and fills slots in order, unlike MutableScatterSet, which
     * places elements by hash.
     */
    public boolean add(Object e) {
        for (int i = 0; i < size; i++) if (java.util.Objects.equals(elements[i], e)) return false;
        if (size == 8 * metadata.length - 9) {
            long[] m = new long[metadata.length * 2];
            elements = Arrays.copyOf(elements, 8 * (m.length - 1));
            Arrays.fill(m, 0x8080808080808080L);
            System.arraycopy(metadata, 0, m, 0, metadata.length - 1);
            m[metadata.length - 2] &= 0x00FFFFFFFFFFFFFFL;
            m[metadata.length - 2] |= 0x8000000000000000L;
            m[m.length - 1] = 0xFF80808080808080L;
            metadata = m;
        }
        elements[size] = e;
        metadata[size >> 3] &= ~(0xFFL << ((size & 7) << 3));
        size++;
        return true;
    }

    public void insert(Object e) { add(e); }

    public boolean contains(Object e) {
        for (int i = 0; i < size; i++) if (java.util.Objects.equals(elements[i], e)) return true;
        return false;
    }
}
