// Stand-in for Compose's Recomposer (apply-observer part).
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class ResourceTracker {
    public final Object lock = new Object();
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(State.Inactive);
    public final SnapshotSet target = new SnapshotSet();
    public CancellableContinuation workContinuation;

    public CancellableContinuation createJob() {
        CancellableContinuation c = workContinuation;
        workContinuation = null;
        return c;
    }
}
