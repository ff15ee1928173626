/*
 * Float rectangle edited in place: intersect clips it, offset shifts it by a packed vector, and
 * isEmpty tests whether it has any area.
 */
package unnamed;

public final class MutableRect {
    public float left = 0.0f;
    public float top = 0.0f;
    public float right = 0.0f;
    public float bottom = 0.0f;

    /**
     * Keeps the larger near edges and the smaller far edges without reordering them. Disjoint
     * rectangles therefore leave left greater than right: (0,0,10,10) intersected with
     * (20,0,30,10) gives left 20 and right 10.
     */
    public final void intersect(float l, float t, float r, float b) {
        this.left = Math.max(l, this.left);
        this.top = Math.max(t, this.top);
        this.right = Math.min(r, this.right);
        this.bottom = Math.min(b, this.bottom);
    }

    /**
     * Reports empty when the width or height is zero or negative, so the inverted result above
     * reports true.
     */
    public final boolean isEmpty() {
        boolean empty = true;
        if(this.left >= this.right) {
            empty = true;
        }else {
            if(this.top < this.bottom) {
                empty = false;
            }
        }

        return empty;
    }

    /**
     * The high 32 bits carry the x float's bits and the low 32 bits the y float's. Both edges on
     * each axis move by the same amount, so the size is kept.
     */
    public final void offset(long delta) {
        float dx = Float.intBitsToFloat(((int)(delta >> 0x20)));
        float dy = Float.intBitsToFloat(((int)(delta & 0xFFFFFFFFL)));
        this.left += dx;
        this.top += dy;
        this.right += dx;
        this.bottom += dy;
    }

    @Override
    public final String toString() {
        String leftText = FloatFormat.format(this.left);
        String topText = FloatFormat.format(this.top);
        String rightText = FloatFormat.format(this.right);
        String bottomText = FloatFormat.format(this.bottom);
        return MiscUtils.concatFiveStrings("MutableRect(", leftText, ", ", topText, ", ") + rightText + ", " + bottomText + ")";
    }
}
