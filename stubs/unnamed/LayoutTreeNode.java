// Stand-in for Compose's LayoutNode (its node chain and parent).
package unnamed;

public class LayoutTreeNode {
    public NodeSequence nodes = new NodeSequence();
    public LayoutTreeNode parent;

    public LayoutTreeNode getParent() {
        return parent;
    }
}
