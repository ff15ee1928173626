// Stand-in for Compose's LayoutNode.isOutMostLookaheadRoot.
package unnamed;

public final class LayoutNodeUtils {
    public static boolean isLookaheadRoot(UiLayoutNode node) {
        UiLayoutNode parent = node.getParent();
        return node.passState != null && node.passState.lookaheadPass != null
                && (parent == null || parent.passState == null || parent.passState.lookaheadPass == null);
    }
}
