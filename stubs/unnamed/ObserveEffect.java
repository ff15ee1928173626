// Stand-in for Compose's animate*AsState effect: follows the target state.
package unnamed;

import kotlin.Unit;

public final class ObserveEffect implements SuspendFunction2 {
    public final ObservedState state;
    public final Combiner combiner;

    public ObserveEffect(ObservedState state, Combiner combiner, Object continuation, int kind) {
        this.state = state;
        this.combiner = combiner;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Snaps once and returns, where Compose animates toward every new target.
        combiner.snapTo(state.getValue());
        return Unit.INSTANCE;
    }
}
