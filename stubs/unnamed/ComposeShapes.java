// Stand-in for Compose's rememberColumnMeasurePolicy.
package unnamed;

public final class ComposeShapes {
    public static ColumnMeasurePolicy rememberShape(VerticalArranger arrangement, HorizontalAligner alignment, Composer composer, int changed) {
        return new ColumnMeasurePolicy(arrangement, alignment);
    }
}
