// Stand-in for the colour swatch row's dimensions (dp).
package unnamed;

public final class Dimens {
    public static final float verticalPadding = 4.0F, rowHeight = 40.0F;
}
