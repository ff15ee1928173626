// Stand-in for androidx.activity's EdgeToEdgeApi30.
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class EdgeToEdgeImpl30 extends EdgeToEdgeImpl29 {
    @Override
    public void apply(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
