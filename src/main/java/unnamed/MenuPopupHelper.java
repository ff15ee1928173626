/*
 * Lazily builds, caches and shows a menu popup for an anchor view. getPopup creates the popup on
 * first use, choosing its class from the display's smaller real dimension, and copies the helper's
 * menu, anchor, callback, overlap and gravity settings into it; showAt then sets icon and position
 * options and shows it. dismiss drops the cached popup so the next getPopup builds a new one with
 * the settings current at that time.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import com.mellano.companion.R;

public class MenuPopupHelper {
    public final Context context;
    public final MenuBuilder menu;
    public final boolean hasOptionalFlag;
    /**
     * Changes to anchorView, dropDownGravity, overlapAnchor or presenterCallback reach a popup
     * only when it is built, so set them before getPopup or after dismiss.
     */
    public View anchorView;
    public int dropDownGravity = Gravity.START;
    public final int popupMaxWidth;
    public PopupWindow.OnDismissListener onDismissListener;
    /**
     * Registered as the popup's dismiss listener each time a popup is built.
     */
    public final TouchInterceptor touchInterceptor = new TouchInterceptor(this);
    public boolean overlapAnchor;
    public MenuPopup popup;
    public MenuPresenter.Callback presenterCallback;

    public MenuPopupHelper(Context context, MenuBuilder menu, View anchorView, boolean hasOptionalFlag, int popupMaxWidth, int defStyleAttr) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.hasOptionalFlag = hasOptionalFlag;
        this.popupMaxWidth = popupMaxWidth;
    }

    public final MenuPopup getPopup() {
        MenuPopup popup;
        MenuPopup cascadingMenuPopup;
        MenuPopup menuPopup = this.popup;
        // The first call builds; later calls return the cached popup until dismiss clears it.
        if (menuPopup == null) {
            Context context = this.context;
            WindowManager wm = (WindowManager) context.getSystemService("window");
            Display display = wm.getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            // Uses the full real display size and takes the smaller side, so the result does not
            // change with orientation; e.g. a 1080 x 2400 display gives 1080.
            int smallest = Math.min(point.x, point.y);
            int minSmallestWidth = context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width);
            // The threshold is read in pixels, the same unit as the display size.
            if (smallest >= minSmallestWidth) {
                cascadingMenuPopup = new SimpleMenuPopup(this.context, this.anchorView, this.popupMaxWidth, this.hasOptionalFlag);
            } else {
                cascadingMenuPopup = new CascadingMenuPopup(this.context, this.menu, this.anchorView, this.popupMaxWidth, this.hasOptionalFlag);
            }
            popup = cascadingMenuPopup;
            popup.setMenu(this.menu);
            popup.setOnDismissListener(this.touchInterceptor);
            popup.setAnchorView(this.anchorView);
            popup.setPresenterCallback(this.presenterCallback);
            popup.setOverlapAnchor(this.overlapAnchor);
            popup.setGravity(this.dropDownGravity);
            this.popup = popup;
        }
        return this.popup;
    }

    /**
     * Reports false when no popup has been built yet, without building one.
     */
    public final boolean isShowing() {
        MenuPopup menuPopup = this.popup;
        if (menuPopup != null) {
            ShowableMenu showableMenu = menuPopup;
            if (showableMenu.isShowing()) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Clears the cache before notifying the listener, so a listener that calls getPopup gets a
     * freshly built popup.
     */
    public void dismiss() {
        this.popup = null;
        PopupWindow.OnDismissListener onDismissListener = this.onDismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    public final void showAt(int x, int y, boolean addEpicenterBounds, boolean showIcon) {
        MenuPopup popup = getPopup();
        popup.setForceShowIcon(showIcon);
        // Without this flag, offsets and epicenter already set on a cached popup are left as they
        // were.
        if (addEpicenterBounds) {
            // Resolves START and END against the anchor's layout direction; e.g. the default START
            // in a right-to-left layout becomes RIGHT, moving x left by the anchor's width.
            if ((Gravity.getAbsoluteGravity(this.dropDownGravity, this.anchorView.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                x -= this.anchorView.getWidth();
            }
            popup.setHorizontalOffset(x);
            popup.setVerticalOffset(y);
            // half of a 48dp touch target around the anchor point
            int halfTarget = (int) (this.context.getResources().getDisplayMetrics().density * 48.0f / 2.0f);
            // A square centred on the point; e.g. at density 2.0, halfTarget is 48 and point (100,
            // 200) gives bounds (52, 152, 148, 248).
            Rect epicenterBounds = new Rect(x - halfTarget, y - halfTarget, x + halfTarget, y + halfTarget);
            popup.epicenter = epicenterBounds;
        }
        popup.show();
    }
}
