// Stand-in for Compose's RowColumnMeasurePolicy.measure (plain stacking, no weights) and node Updater.set.
package unnamed;

import java.util.List;

public final class MeasureKit {
    /**
     * Ignores weights: each child gets the remaining main space in order, whereas Compose measures
     * weighted children last and shares out what is left.
     */
    public static LayoutResult measureLinear(AxisMeasuringPolicy policy, int mainMin, int crossMin, int mainMax, int crossMax, int spacing,
            LayoutSpecProvider scope, List measurables, PlacedChild[] placed, int start, int end, int[] crossOffsets, int line) {
        int n = end - start, main = 0, cross = 0;
        int[] sizes = new int[n];
        for (int i = 0; i < n; i++) {
            PlacedChild p = placed[start + i];
            if (p == null) {
                int left = mainMax == Integer.MAX_VALUE ? mainMax : Math.max(0, mainMax - main);
                placed[start + i] = p = ((ChildMeasurable) measurables.get(start + i)).measure(policy.createConstraints(0, left, crossMax, false));
            }
            sizes[i] = policy.mainAxisSize(p);
            main += sizes[i] + (i > 0 ? spacing : 0);
            cross = Math.max(cross, policy.crossAxisSize(p));
        }
        main = Math.max(main, mainMin);
        cross = Math.max(cross, crossMin);
        int[] positions = new int[n];
        policy.arrangeMainAxis(main, sizes, positions, scope);
        return policy.buildLayout(placed, scope, positions, main, cross, crossOffsets, line, start, end);
    }

    public static void updateNode(NodeSetter setter, Composer composer, Object value) { Updaters.set(setter, composer, value); }

    public static void refreshNode(Composer composer) { Updaters.commitKeyHash(composer); }
}
