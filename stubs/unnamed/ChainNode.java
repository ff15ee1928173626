// Stand-in for Compose's Modifier.Node.
package unnamed;

public class ChainNode {
    public boolean isAttached;
    public int kindSet;
    public int aggregateChildKindSet;
    public ChainNode parent;
}
