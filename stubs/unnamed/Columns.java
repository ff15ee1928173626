// Stand-in for Compose's ColumnKt.columnMeasurePolicy.
package unnamed;

public final class Columns {
    /**
     * Nothing is remembered, so a new policy is made on every call.
     */
    public static ColumnPolicy columnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
