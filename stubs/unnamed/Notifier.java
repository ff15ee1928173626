// Stand-in for Compose's snapshot-observer notify lambda: collects observers to resume when something changed.
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class Notifier implements java.util.function.Consumer<Object> {
    private final Set changed;
    private final ResultHolder pending;

    public Notifier(Set changed, Object registry, ResultHolder pending, int kind) {
        this.changed = changed;
        this.pending = pending;
    }

    @Override
    public void accept(Object observer) {
        if (observer instanceof Resumable && !changed.isEmpty()) {
            if (pending.list == null) pending.list = new ArrayList<>();
            ((ArrayList) pending.list).add(observer);
        }
    }
}
