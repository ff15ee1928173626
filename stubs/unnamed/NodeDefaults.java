// Stand-in for Compose's ComposeUiNode setters (second name).
package unnamed;

public class NodeDefaults extends LayoutDefaults {
}
