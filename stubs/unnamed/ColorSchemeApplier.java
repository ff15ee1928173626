// Stand-in for androidx.activity's edge-to-edge set-up step: reads dark mode from the view's resources and styles the bars.
package unnamed;

import android.app.Activity;
import android.view.View;

public final class ColorSchemeApplier implements Runnable {
    public final SystemBarController controller;
    public final SystemBarStyle statusBarStyle;
    public final SystemBarStyle navigationBarStyle;
    public final Activity activity;
    public final View view;

    public ColorSchemeApplier(SystemBarController controller, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Activity activity, View view) {
        this.controller = controller;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        controller.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), view,
                statusBarStyle.isDark(view.getResources()), navigationBarStyle.isDark(view.getResources()));
    }
}
