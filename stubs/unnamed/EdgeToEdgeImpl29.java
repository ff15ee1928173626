// Stand-in for androidx.activity's EdgeToEdgeApi29.
package unnamed;

import android.view.View;
import android.view.Window;

public class EdgeToEdgeImpl29 extends EdgeToEdgeImpl {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        ApiCompat.disableStatusBarContrast(window);
        // Always false here; androidx enforces it for auto-night navigation bars.
        window.setNavigationBarContrastEnforced(false);
    }
}
