// Stand-in for Compose's ComposeUiNode setters (fourth name of LayoutDefaults) and Alignment.CenterVertically / Start.
package unnamed;

public final class ComposeKeys extends LayoutDefaults {
    public static final Aligner aligner = (size, space) -> Math.round((space - size) / 2.0F);
    public static final HorizontalAligner startAligner = new HorizontalAligner(-1.0F);
}
