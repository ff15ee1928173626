// Stand-in for Compose's DelegatableNode.requireCoordinator.
package unnamed;

public final class NodeChainUtils {
    /**
     * The kind argument is ignored here, unlike Compose.
     */
    public static Converter requireCoordinator(Node node, int kind) { return node.coordinator; }
}
