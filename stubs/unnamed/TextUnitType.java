// Stand-in for Compose's TextUnitType.
package unnamed;

public final class TextUnitType {
    public static boolean equalsType(long a, long b) { return a == b; }
}
