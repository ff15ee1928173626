// Stand-in for Compose's MeasureResult as returned by MeasureScope.layout (second name of LayoutResult).
package unnamed;

public interface LayoutSpec extends LayoutResult {
}
