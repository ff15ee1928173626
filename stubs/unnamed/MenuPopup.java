// Stand-in for AppCompat's MenuPopup: keeps the settings it is given and whether it shows.
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public abstract class MenuPopup implements ShowableMenu {
    public final Context context;
    public final int popupMaxWidth;
    public final boolean overflowOnly;
    public MenuBuilder menu;
    public PopupWindow.OnDismissListener onDismissListener;
    public View anchorView;
    public MenuPresenter.Callback presenterCallback;
    public boolean overlapAnchor;
    public boolean forceShowIcon;
    public int gravity;
    public int horizontalOffset;
    public int verticalOffset;
    public Rect epicenter;
    public boolean showing;

    protected MenuPopup(Context context, View anchorView, int popupMaxWidth, boolean overflowOnly) {
        this.context = context;
        this.anchorView = anchorView;
        this.popupMaxWidth = popupMaxWidth;
        this.overflowOnly = overflowOnly;
    }

    public void setMenu(MenuBuilder menu) { this.menu = menu; }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) { this.onDismissListener = listener; }

    public void setAnchorView(View anchorView) { this.anchorView = anchorView; }

    public void setPresenterCallback(MenuPresenter.Callback callback) { this.presenterCallback = callback; }

    public void setOverlapAnchor(boolean overlapAnchor) { this.overlapAnchor = overlapAnchor; }

    public void setGravity(int gravity) { this.gravity = gravity; }

    public void setForceShowIcon(boolean forceShowIcon) { this.forceShowIcon = forceShowIcon; }

    public void setHorizontalOffset(int x) { this.horizontalOffset = x; }

    public void setVerticalOffset(int y) { this.verticalOffset = y; }

    /**
     * Only marks the popup as showing, while AppCompat's popups open a window anchored to the
     * view.
     */
    @Override
    public void show() { showing = true; }

    @Override
    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (onDismissListener != null) onDismissListener.onDismiss();
    }

    @Override
    public boolean isShowing() { return showing; }
}
