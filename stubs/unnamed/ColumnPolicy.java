// Stand-in for Compose's ColumnMeasurePolicy (vertical).
package unnamed;

/**
 * Only holds its arguments and measures nothing.
 */
public final class ColumnPolicy implements LayoutMeasurePolicy {
    public final Object arrangement, alignment;

    public ColumnPolicy(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
