// Stand-in for Compose's columnMeasurePolicy.
package unnamed;

public final class ColumnPolicies {
    /**
     * The composer is ignored, so a new policy is made on every call.
     */
    public static ColumnMeasurePolicy columnPolicy(VerticalArranger arrangement, HorizontalAligner alignment, Composer composer, int changed) {
        return new ColumnMeasurePolicy(arrangement, alignment);
    }
}
