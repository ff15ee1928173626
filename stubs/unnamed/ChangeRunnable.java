// Stand-in for Compose's posted runnable that drains pending change batches.
package unnamed;

import java.util.List;
import java.util.Set;

public final class ChangeRunnable implements Runnable {
    private final ChangeBroadcaster broadcaster;

    public ChangeRunnable(int kind, ChangeBroadcaster broadcaster) { this.broadcaster = broadcaster; }

    @Override
    public void run() {
        Object batches = broadcaster.pending.getAndSet(null);
        if (batches instanceof Set) broadcaster.handled.add((Set) batches);
        else if (batches instanceof List) for (Object s : (List) batches) broadcaster.handled.add((Set) s);
    }
}
