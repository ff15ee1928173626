/*
 * Immutable value object holding a measured width and height, a map of alignment lines and the
 * placement action given at construction. Each accessor returns its stored field unchanged.
 * placeChildren has an empty body, so any placing has to go through the function that
 * placementAction returns.
 */
package unnamed;

import java.util.Map;

public final class MeasureResult implements LayoutResult
{
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1Like placementScope;

    public MeasureResult(final int width, final int height, final Map alignmentLines, final Function1Like placementScope) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementScope = placementScope;
    }

    @Override
    public final Map alignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public final void placeChildren() {
    }

    @Override
    public final int height() {
        return this.height;
    }

    @Override
    public final Function1Like placementAction() {
        return this.placementScope;
    }

    @Override
    public final int width() {
        return this.width;
    }
}
