// Stand-in for Material 3's Shapes.
package unnamed;

public class Shapes {
    public final CornerShape extraSmall, small, medium, large, extraLarge, cardShape;

    public Shapes(CornerShape extraSmall, CornerShape small, CornerShape medium, CornerShape large, CornerShape extraLarge) {
        this.extraSmall = extraSmall; this.small = small; this.medium = medium; this.large = large; this.extraLarge = extraLarge;
        this.cardShape = medium;
    }
}
