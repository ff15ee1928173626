// Stand-in for Compose's BoxKt.maybeCachedBoxMeasurePolicy.
package unnamed;

public final class BoxLayouts {
    /**
     * Always a new policy; Compose caches common ones.
     */
    public static BoxMeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
