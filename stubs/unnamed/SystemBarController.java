// Stand-in for androidx.activity's EdgeToEdgeImpl interface.
package unnamed;

import android.view.View;
import android.view.Window;

public interface SystemBarController {
    void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark);

    void apply(Window window);
}
