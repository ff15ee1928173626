// Stand-in for Compose's Color.copy(alpha) on a packed sRGB colour.
package unnamed;

public final class ColorMath {
    public static long withAlpha(float alpha, long color) {
        long argb = color >>> 32;
        return (((long) Math.round(alpha * 255.0F) << 24) | (argb & 0xFFFFFFL)) << 32;
    }
}
