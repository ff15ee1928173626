// Stand-in for Compose's NodeChain (the node's outer coordinator).
package unnamed;

public final class NodeChain {
    public Coordinator outerCoordinator = new Coordinator();
}
