// Stand-in for AndroidX's API 29 helpers (Insets.of, View.getContentCaptureSession).
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class InsetsFactory {
    public static Insets of(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }

    public static ContentCaptureSession getContentCaptureSession(View view) {
        return view.getContentCaptureSession();
    }
}
