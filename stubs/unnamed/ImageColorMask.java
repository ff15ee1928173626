// Stand-in for Compose's ColumnScopeInstance.
package unnamed;

public final class ImageColorMask implements LayoutScope {
    public static final ImageColorMask instance = new ImageColorMask();
}
