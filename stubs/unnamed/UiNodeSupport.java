// Stand-in for Compose's ComposeUiNode companion.
package unnamed;

public final class UiNodeSupport {
    public static final NodeFactory companion = NodeFactory.instance;
}
