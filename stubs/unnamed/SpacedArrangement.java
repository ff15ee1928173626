// Stand-in for Compose's Arrangement.SpacedAligned (spacedBy): children stacked with a fixed gap.
package unnamed;

public final class SpacedArrangement implements VerticalArranger {
    public final float space;
    public final boolean rtlMirror;
    public final kotlin.jvm.functions.Function2 alignment;

    public SpacedArrangement(float space, boolean rtlMirror, kotlin.jvm.functions.Function2 alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public float spacing() { return space; }

    /**
     * Ignores totalSize and alignment, starting at 0; Compose offsets the group by its alignment.
     */
    @Override
    public void arrange(IntrinsicScope scope, int totalSize, int[] sizes, int[] positions) {
        int gap = scope.toPixels(space);
        for (int i = 0, p = 0; i < sizes.length; p += sizes[i++] + gap) positions[i] = p;
    }
}
