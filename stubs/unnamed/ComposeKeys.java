// Stand-in for Compose's ComposeUiNode setters (second name of LayoutDefaults) and Alignment.CenterVertically / Start.
package unnamed;

public final class ComposeKeys {
    public static final NodeSetter setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
    public static final NodeSetter setLocalMap = LayoutDefaults.setLocalMap;
    public static final NodeSetter setKeyHash = LayoutDefaults.setKeyHash;
    public static final NodeSetter setModifier = LayoutDefaults.setModifier;
    public static final Aligner aligner = (size, space) -> Math.round((space - size) / 2.0F);
    public static final HorizontalAligner startAligner = new HorizontalAligner(-1.0F);
}
