// Stand-in for Compose's NodeChain.
package unnamed;

public class NodeSequence {
    public ChainNode head = new ChainNode();
    public ChainNode tail = head;
}
