// Stand-in for Compose's WindowInsets.
package unnamed;

public final class SafeInsets {
    public final int left, top, right, bottom;

    public SafeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
