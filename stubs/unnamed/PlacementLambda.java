// Stand-in for Compose's placement block placing one child at the origin.
package unnamed;

import kotlin.Unit;

public final class PlacementLambda implements Function1Like {
    public final PlacedChild child;

    public PlacementLambda(PlacedChild child, int kind) {
        this.child = child;
    }

    @Override
    public Object invoke(Object scope) {
        PlacementContext.place((PlacementContext) scope, child, 0, 0);
        return Unit.INSTANCE;
    }
}
