// Stand-in for Compose's LayoutNode.requireOwner: the host view the node is attached to.
package unnamed;

import android.view.ViewParent;

public final class NodeOwners {
    public static Object requireOwner(UiLayoutNode node) {
        for (ViewParent p = node.view; p != null; p = p.getParent()) if (p instanceof ComposeHostView) return p;
        throw new IllegalStateException("LayoutNode should be attached to an owner");
    }
}
