// Stand-in for Compose's FocusTargetNode (as a chain node with its focus state).
package unnamed;

public class FocusableNode extends FocusNode {
    public boolean isAttached;
    public final ChainNode node = new ChainNode();
    public LayoutTreeNode layoutNode;
    public FocusStatus focusState = FocusStatus.Inactive;

    public FocusStatus getFocusState() {
        return focusState;
    }

    public void invalidateFocus() {
    }

    public static FocusableNode from(Object target) {
        return target instanceof FocusableNode ? (FocusableNode) target : null;
    }
}
