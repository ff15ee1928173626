// Stand-in for the suspend block HabitSyncTask launches twice (selectors 1 and 2).
package unnamed;

import kotlin.coroutines.Continuation;

public final class ExportBlock implements SuspendFunction2 {
    public final Exporter exporter;
    public final ExportRequest request;
    public final int selector;

    public ExportBlock(Exporter exporter, ExportRequest request, Continuation completion, int selector) {
        this.exporter = exporter;
        this.request = request;
        this.selector = selector;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
