/*
 * Immutable left, top, right and bottom insets with value equality, convertible to and from
 * android.graphics.Insets. The of factory shares ZERO for all-zero input.
 */
package unnamed;

import android.graphics.Insets;

public final class ViewInsets {

    public ViewInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static final ViewInsets ZERO = new ViewInsets(0, 0, 0, 0);

    /**
     * Left inset
     */
    public final int left;

    /**
     * Top inset
     */
    public final int top;

    /**
     * Right inset
     */
    public final int right;

    /**
     * Bottom inset
     */
    public final int bottom;

    /**
     * Any non-zero side gives a new instance, e.g. of(0, 0, 0, 8). Only all zeros return the
     * shared ZERO, which the public constructor does not.
     */
    public static ViewInsets of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return ZERO;
        } else {
            return new ViewInsets(left, top, right, bottom);
        }
    }

    /**
     * Takes the larger value on each side: (10, 0, 5, 0) with (4, 8, 5, 0) gives (10, 8, 5, 0).
     */
    public static ViewInsets union(ViewInsets a, ViewInsets b) {
        return of(
                Math.max(a.left, b.left),
                Math.max(a.top, b.top),
                Math.max(a.right, b.right),
                Math.max(a.bottom, b.bottom)
        );
    }

    public static ViewInsets fromInsets(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public Insets toInsets() {
        return InsetsFactory.of(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, and the checks below cover all four sides, so new ViewInsets(0,
        // 0, 0, 0) equals ZERO even though it is a different object.
        if (o == null || ViewInsets.class != o.getClass()) return false;

        ViewInsets insets = (ViewInsets) o;

        if (bottom != insets.bottom) return false;
        if (left != insets.left) return false;
        if (right != insets.right) return false;
        return top == insets.top;
    }

    @Override
    public int hashCode() {
        // Folds the sides in the order left, top, right, bottom with multiplier 31, over the same
        // fields that equals compares.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public String toString() {
        return "Insets{"
                + "left=" + left
                + ", top=" + top
                + ", right=" + right
                + ", bottom=" + bottom
                + '}';
    }
}
