// Stand-in for Compose's Dp comparison, equality and toString.
package unnamed;

public final class DpValues {
    public static int compare(float a, float b) { return Float.compare(a, b); }

    public static boolean equal(float a, float b) { return a == b; }

    public static String format(float dp) { return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp"; }
}
