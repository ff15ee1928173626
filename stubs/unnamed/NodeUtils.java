// Stand-in for Compose's DelegatableNode helpers (requireLayoutNode, requireOwner).
package unnamed;

public final class NodeUtils {
    public static LayoutTreeNode requireLayoutNode(Object node) {
        LayoutTreeNode layoutNode = node instanceof FocusableNode ? ((FocusableNode) node).layoutNode : null;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }

    public static OwnerView requireOwner(Object node) {
        // Always throws, unlike Compose, which returns an attached node's owner.
        throw new IllegalStateException("This node does not have an owner.");
    }
}
