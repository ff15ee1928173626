// Stand-in for AppCompat's StandardMenuPopup (one list, built with its menu).
package unnamed;

import android.content.Context;
import android.view.View;
import androidx.appcompat.view.menu.MenuBuilder;

public final class CascadingMenuPopup extends MenuPopup {
    public CascadingMenuPopup(Context context, MenuBuilder menu, View anchorView, int popupMaxWidth, boolean overflowOnly) {
        super(context, anchorView, popupMaxWidth, overflowOnly);
        this.menu = menu;
    }
}
