// Stand-in for Compose's ComposeUiNode setters (third name).
package unnamed;

public class NodeSupport extends LayoutDefaults {
    public static final HorizontalAligner centerHorizontally = new HorizontalAligner(0.0F);
}
