// Stand-in for Compose's TextUnit sp factory (value kept as float bits).
package unnamed;

public final class TextUnits {
    /**
     * Sets no Sp type bits, unlike Compose, so the type reads as unspecified.
     */
    public static long sp(int value) { return Float.floatToIntBits(value); }
}
