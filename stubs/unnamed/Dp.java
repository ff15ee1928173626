// Stand-in for Compose's Dp helpers.
package unnamed;

public final class Dp {
    public static boolean isEqualTo(float a, float b) { return Float.compare(a, b) == 0; }

    public static String toStringValue(float value) { return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp"; }
}
