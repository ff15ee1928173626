// Stand-in for Compose's Color.copy(alpha) on a colour kept as a plain ARGB long.
package unnamed;

public final class ColorMath {
    public static long withAlpha(float alpha, long color) {
        return ((long) Math.round(alpha * 255.0F) << 24) | (color & 0xFFFFFFL);
    }
}
