// Stand-in for Compose's Arrangement.Vertical (TOP: children stacked from the top).
package unnamed;

public interface VerticalArranger {
    VerticalArranger TOP = (scope, totalSize, sizes, positions) -> {
        for (int i = 0, y = 0; i < sizes.length; y += sizes[i++]) positions[i] = y;
    };

    default float spacing() { return 0.0F; }

    void arrange(IntrinsicScope scope, int totalSize, int[] sizes, int[] positions);
}
