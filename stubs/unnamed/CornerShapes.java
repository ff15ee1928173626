// Stand-in for Compose's RoundedCornerShape(dp) factory.
package unnamed;

public final class CornerShapes {
    public static CornerShape rounded(float radius) { return new CornerShape(radius); }
}
