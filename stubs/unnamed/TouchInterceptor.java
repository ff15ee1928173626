// Stand-in for AppCompat's MenuPopupHelper internal dismiss listener: forwards the popup's dismissal to the helper.
package unnamed;

import android.widget.PopupWindow;

public final class TouchInterceptor implements PopupWindow.OnDismissListener {
    public final MenuPopupHelper helper;

    public TouchInterceptor(MenuPopupHelper helper) { this.helper = helper; }

    @Override
    public void onDismiss() { helper.dismiss(); }
}
