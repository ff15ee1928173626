/*
 * Static wrappers that forward to single platform calls on render nodes, views, windows, text
 * paints and colour filters, plus an empty method.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.text.TextPaint;
import android.view.View;
import android.view.Window;

public abstract class ApiCompat {
    public static void noOp() {
    }
    public static void setScaleY(RenderNode node, float f) {
        node.setScaleY(f);
    }
    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }
    /**
     * Turns off the system's enforced contrast scrim behind the status bar; the navigation bar
     * counterpart below turns it on instead.
     */
    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }
    public static void enableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }

    /**
     * Returns the nearest valid cursor position after offset, capped at contextEnd, so a cursor
     * never lands inside a cluster.
     */
    public static int getNextTextRunCursor(TextPaint paint, CharSequence text, int contextEnd, int offset) {
        // Both lookups search within 0..contextEnd with left-to-right direction.
        return paint.getTextRunCursor(text, 0, contextEnd, false, offset, Paint.CURSOR_AFTER);
    }
    /**
     * Same lookup in the other direction: the nearest valid cursor position before offset, never
     * below 0.
     */
    public static int getPreviousTextRunCursor(TextPaint paint, CharSequence text, int contextEnd, int offset) {
        return paint.getTextRunCursor(text, 0, contextEnd, false, offset, Paint.CURSOR_BEFORE);
    }

    /**
     * Tints drawing with the given ARGB colour, using mode to blend it with the content
     * underneath.
     */
    public static BlendModeColorFilter createBlendModeFilter(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }

}
