// Stand-in for Compose's IntOffset (boxed packed long).
package unnamed;

public final class PackedLong {
    public final long packed;

    public PackedLong(long packed) { this.packed = packed; }
}
