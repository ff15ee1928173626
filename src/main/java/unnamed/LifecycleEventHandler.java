package unnamed;

import com.mellano.companion.MainViewModel;

public final class LifecycleEventHandler implements LifecycleObserver {
    public final int eventType;
    public final Object target;

    public LifecycleEventHandler(int eventType, Object target) {
        this.eventType = eventType;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        // Mode 0 schedules a sync on each resume, and any other mode follows start and stop as
        // visibility.
        int eventType = this.eventType;
        Object target = this.target;
        switch (eventType) {
            case 0:
                MainViewModel mainViewModel = (MainViewModel) target;
                if (event == LifecycleEvent.ON_RESUME) {
                    mainViewModel.scheduleSync();
                    return;
                }
                return;
            default:
                VisibilityTracker visibilityTracker = (VisibilityTracker) target;
                if (event == LifecycleEvent.ON_START) {
                    visibilityTracker.visible = true;
                    return;
                } else if (event == LifecycleEvent.ON_STOP) {
                    visibilityTracker.visible = false;
                    return;
                } else {
                    return;
                }
        }
    }
}
