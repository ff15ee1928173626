// Stand-in for Compose's BiasAlignment / Alignment.Horizontal.
package unnamed;

public final class HorizontalAlignment {
    public final float horizontalBias, verticalBias;

    public HorizontalAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
