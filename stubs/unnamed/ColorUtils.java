// Stand-in for Compose's Color value helpers.
package unnamed;

public final class ColorUtils {
    public static boolean isEqual(long a, long b) { return a == b; }

    /**
     * Compose's Color prints its channels and colour space, while this stub prints hex.
     */
    public static String toHex(long color) { return "Color(" + Long.toHexString(color) + ")"; }
}
