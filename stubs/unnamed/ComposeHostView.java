// Stand-in for Compose's AndroidComposeView (the composition's owner view; ComposeView is one).
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class ComposeHostView extends FrameLayout {
    public ComposeHostView(Context context) { super(context); }

    public final NodeSnapshotObserver snapshotObserver = new NodeSnapshotObserver();

    public NodeSnapshotObserver getSnapshotObserver() { return snapshotObserver; }
}
