// Stand-in for Compose's default icon size.
package unnamed;

public final class Dimensions {
    public static final float defaultSize = 24.0F;
}
