// Stand-in for Compose's ColumnScopeInstance.
package unnamed;

public final class ImageColorMask implements LayoutScope, ContentScope, SectionScope, OptionScope {
    public static final ImageColorMask instance = new ImageColorMask();
}
