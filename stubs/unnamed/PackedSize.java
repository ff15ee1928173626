// Stand-in for Compose's IntSize (packed width << 32 | height).
package unnamed;

public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) { this.packed = packed; }

    public long getPackedValue() { return packed; }
}
