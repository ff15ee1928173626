// Stand-in for Compose's Color(Long) factory (colours kept as plain ARGB longs).
package unnamed;

public final class ColorValues {
    /**
     * Compose's Color(Long) shifts the ARGB value into the upper 32 bits, while this stub keeps it
     * low.
     */
    public static long fromArgb(long argb) { return argb & 0xFFFFFFFFL; }
}
