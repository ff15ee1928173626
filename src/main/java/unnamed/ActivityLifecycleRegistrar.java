/*
 * Connects an activity to androidx lifecycle reporting. addLifecycleObserver attaches an observer
 * only when the activity exposes a LifecycleRegistry. initLifecycleDispatcher installs the
 * reporting fragment, plus activity callbacks on newer platforms.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LifecycleRegistryOwner;
import androidx.lifecycle.ReportFragment;

public abstract class ActivityLifecycleRegistrar {
    public static void addLifecycleObserver(Activity activity, LifecycleObserver lifecycleObserver) {
        if (activity instanceof LifecycleRegistryOwner) {
            LifecycleRegistry registry = ((LifecycleRegistryOwner) activity).getLifecycle();
            if (registry instanceof LifecycleRegistry) {
                registry.addObserver(lifecycleObserver);
            }
        }
    }

    public static void initLifecycleDispatcher(Activity activity) {
        // From API 29 (Q) activity lifecycle callbacks are registered as well; the fragment below
        // is added on every API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ReportFragment.LifecycleCallbacks.Companion.getClass();
            activity.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The fixed tag makes repeated calls add nothing once the fragment exists.
        // executePendingTransactions applies the commit synchronously, so the fragment is attached
        // before this method returns.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }
}
