// Stand-in for Compose's RowColumnMeasurePolicy (the axis-generic measuring steps).
package unnamed;

public interface AxisMeasuringPolicy {
    int mainAxisSize(PlacedChild child);

    int crossAxisSize(PlacedChild child);

    long createConstraints(int mainMin, int mainMax, int crossMax, boolean strict);

    void arrangeMainAxis(int totalSize, int[] sizes, int[] positions, LayoutSpecProvider scope);

    LayoutResult buildLayout(PlacedChild[] placed, LayoutSpecProvider scope, int[] positions, int mainSize, int crossSize, int[] crossOffsets, int line, int start, int end);
}
