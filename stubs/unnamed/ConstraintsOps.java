// Stand-in for Compose's Constraints (packed here as four 16-bit fields; 0xFFFF = Infinity).
package unnamed;

public final class ConstraintsOps {
    public final long packed;

    public ConstraintsOps(long packed) { this.packed = packed; }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return f(minWidth) | f(maxWidth) << 16 | f(minHeight) << 32 | f(maxHeight) << 48;
    }

    /**
     * Sizes are clamped to 0..65534 and negatives become 0, where Compose throws on negative or
     * unrepresentable sizes.
     */
    private static long f(int v) { return v == Integer.MAX_VALUE ? 0xFFFFL : Math.max(0, Math.min(v, 0xFFFE)); }

    private static int get(long c, int shift) {
        int v = (int) (c >>> shift & 0xFFFF);
        return v == 0xFFFF ? Integer.MAX_VALUE : v;
    }

    public static int minWidth(long c) { return get(c, 0); }

    public static int maxWidth(long c) { return get(c, 16); }

    public static int minHeight(long c) { return get(c, 32); }

    public static int maxHeight(long c) { return get(c, 48); }
}
