// Stand-in for Compose's two-dimensional focus search.
package unnamed;

public final class FocusSearch {
    public static boolean searchInDirection(int direction, RectBounds focusedRect, FocusNode node, FocusCandidate onFound) {
        return onFound.accept(node);
    }
}
