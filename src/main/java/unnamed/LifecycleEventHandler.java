/*
 * Lifecycle observer with two modes: mode 0 asks a MainViewModel to schedule a sync on each
 * resume, and any other mode keeps a VisibilityTracker's visible flag in step with start and stop.
 * Other events are ignored.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.mellano.companion.MainViewModel;

public final class LifecycleEventHandler implements LifecycleEventObserver {
    public final int eventType;
    public final Object target;

    public LifecycleEventHandler(int eventType, Object target) {
        this.eventType = eventType;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        int eventType = this.eventType;
        Object target = this.target;
        // target must match the mode's expected type; a mismatch fails with ClassCastException on
        // the first event delivered, whatever the event.
        switch (eventType) {
            case 0:
                MainViewModel mainViewModel = (MainViewModel) target;
                if (event == Lifecycle.Event.ON_RESUME) {
                    mainViewModel.scheduleSync();
                    return;
                }
                return;
            default:
                VisibilityTracker visibilityTracker = (VisibilityTracker) target;
                // visible stays true from ON_START to ON_STOP, so an owner that is started but
                // paused still counts as visible.
                if (event == Lifecycle.Event.ON_START) {
                    visibilityTracker.visible = true;
                    return;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    visibilityTracker.visible = false;
                    return;
                } else {
                    return;
                }
        }
    }
}
