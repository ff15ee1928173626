// Stand-in for Compose's CrossAxisAlignment.
package unnamed;

public final class CrossAlignment {
    public final HorizontalAligner alignment;

    public CrossAlignment(HorizontalAligner alignment) {
        this.alignment = alignment;
    }
}
