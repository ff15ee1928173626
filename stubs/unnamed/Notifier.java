// Stand-in for Compose's snapshot-observer notify lambda: collects observers to resume when something changed.
package unnamed;

import java.util.ArrayList;
import java.util.Set;

import kotlin.jvm.internal.Ref;

public final class Notifier implements java.util.function.Consumer<Object> {
    private final Set changed;
    private final Ref.ObjectRef pending;

    public Notifier(Set changed, Object registry, Ref.ObjectRef pending, int kind) {
        this.changed = changed;
        this.pending = pending;
    }

    @Override
    public void accept(Object observer) {
        if (observer instanceof Resumable && !changed.isEmpty()) {
            if (pending.element == null) pending.element = new ArrayList<>();
            ((ArrayList) pending.element).add(observer);
        }
    }
}
