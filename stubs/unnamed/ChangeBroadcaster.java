// Stand-in for Compose's SnapshotStateObserver apply-notification batching.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class ChangeBroadcaster {
    public final AtomicReference pending = new AtomicReference();
    public Executor executor = Runnable::run;
    public boolean active = true;
    public final java.util.ArrayList<java.util.Set> handled = new java.util.ArrayList<>();

    public boolean isActive() { return active; }
}
