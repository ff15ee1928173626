// Stand-in for Compose's RowMeasurePolicy (a horizontal node).
package unnamed;

public final class RowPolicy implements LayoutMeasurePolicy, HorizontalPolicy {
    public final Object arrangement, alignment;

    public RowPolicy(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
