// Stand-in for Compose's PagerState with its layout info (orientation, page size) and density.
package unnamed;

public class AnchoredState {
    public Density anchors;
    public Orientation orientation = Orientation.Horizontal;
    public int pageSize;
    public int pageSpacing;
    public float offset;

    public AnchoredState layoutInfo() {
        return this;
    }

    public float pageSpan() {
        return pageSize + pageSpacing;
    }
}
