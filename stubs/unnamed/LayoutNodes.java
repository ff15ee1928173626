// Stand-in for Compose's LayoutNode constructor (second name).
package unnamed;

public final class LayoutNodes {
    public static final NodeFactory factory = NodeFactory.instance;
}
