// Stand-in for Compose's LayoutNode constructor (third name).
package unnamed;

public final class NodeConstructors {
    public static final NodeFactory layoutNode = NodeFactory.instance;
}
