// Stand-in for Compose's RectF -> geometry Rect conversion.
package unnamed;

import android.graphics.RectF;

public final class RectUtils {
    public static RectBounds toRect2(RectF r) { return new RectBounds(r.left, r.top, r.right, r.bottom); }
}
