// Stand-in for Compose's Modifier.Node.
package unnamed;

public class Node {
    public Node parent;
    public Node child;
    public boolean attached;
    public Converter coordinator = new Converter();
}
