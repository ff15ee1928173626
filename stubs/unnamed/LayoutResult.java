// Stand-in for Compose's MeasureResult interface.
package unnamed;

import java.util.Map;

public interface LayoutResult {
    int width();

    int height();

    Map alignmentLines();

    void placeChildren();

    Function1Like placementAction();
}
