// Stand-in for AppCompat's CascadingMenuPopup (used on screens wide enough for cascading menus).
package unnamed;

import android.content.Context;
import android.view.View;

public final class SimpleMenuPopup extends MenuPopup {
    public SimpleMenuPopup(Context context, View anchorView, int popupMaxWidth, boolean overflowOnly) {
        super(context, anchorView, popupMaxWidth, overflowOnly);
    }
}
