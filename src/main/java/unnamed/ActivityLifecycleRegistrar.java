package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public abstract class ActivityLifecycleRegistrar {
    public static void addLifecycleObserver(Activity activity, LifecycleListener lifecycleObserver) {
        if (activity instanceof LifecycleHost) {
            ObserverRegistry registry = ((LifecycleHost) activity).getLifecycleRegistry();
            if (registry instanceof ObserverRegistry) {
                registry.addObserver(lifecycleObserver);
            }
        }
    }

    public static void initLifecycleDispatcher(Activity activity) {
        if (Build.VERSION.SDK_INT >= 29) {
            DispatchFragment.ActivityCallbacks.Companion.getClass();
            activity.registerActivityLifecycleCallbacks(new DispatchFragment.ActivityCallbacks());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new DispatchFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }
}
