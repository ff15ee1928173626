// Stand-in for Compose's collectAsState: a state cell following a StateFlow while remembered.
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowCell extends MutableStateCell implements RememberObserver {
    public final StateFlow<?> flow;
    Job job;

    public FlowCell(StateFlow<?> flow) {
        super(flow.getValue());
        this.flow = flow;
    }

    @Override
    public Object getValue() {
        super.getValue();
        // Returns the flow's live value rather than the last collected one, which is what
        // collectAsState's state would hold.
        return flow.getValue();
    }

    @Override
    public void onRemembered() {
        if (job != null) return;
        job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, cont) -> flow.collect((v, c) -> { setValue(v); return kotlin.Unit.INSTANCE; }, cont));
    }

    @Override
    public void onForgotten() {
        if (job != null) job.cancel(null);
        job = null;
    }
}
