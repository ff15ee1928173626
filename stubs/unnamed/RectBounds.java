// Stand-in for Compose's geometry Rect.
package unnamed;

public final class RectBounds {
    public final float left, top, right, bottom;

    public RectBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public boolean overlaps(RectBounds o) { return right > o.left && o.right > left && bottom > o.top && o.bottom > top; }

    public long center() { return (long) Float.floatToRawIntBits((left + right) / 2) << 32 | Float.floatToRawIntBits((top + bottom) / 2) & 0xffffffffL; }

    public boolean contains(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32)), y = Float.intBitsToFloat((int) offset);
        return x >= left && x < right && y >= top && y < bottom;
    }
}
