// Stand-in for Compose's BiasAlignment.Horizontal.
package unnamed;

public final class HorizontalAligner {
    public final float bias;

    public HorizontalAligner(float bias) { this.bias = bias; }

    public int align(int size, int space, LayoutDirection direction) {
        return Math.round((space - size) / 2.0F * (1 + (direction == LayoutDirection.Ltr ? bias : -bias)));
    }

    @Override
    public boolean equals(Object o) { return o instanceof HorizontalAligner && ((HorizontalAligner) o).bias == bias; }

    @Override
    public int hashCode() { return Float.hashCode(bias); }
}
