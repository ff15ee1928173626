// Stand-in for Compose's Offset.
package unnamed;

public final class Offset {
    public static final Offset ZERO = new Offset(0.0F, 0.0F);
    public final float x;
    public final float y;

    public Offset(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
