// Stand-in for Compose's LayoutNode constructor (ComposeUiNode.Constructor).
package unnamed;

public class NodeFactory {
    public static final NodeFactory instance = new NodeFactory();
    public static final NodeFactory companion = instance;

    public UiLayoutNode create(Composer composer) { return new UiLayoutNode(composer.root.getContext()); }
}
