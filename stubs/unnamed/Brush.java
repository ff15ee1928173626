// Stand-in for Compose's Painter of a drawable resource.
package unnamed;

public final class Brush {
    public final int resId;

    public Brush(int resId) { this.resId = resId; }
}
