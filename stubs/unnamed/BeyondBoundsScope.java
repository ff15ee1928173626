// Stand-in for Compose's BeyondBoundsLayout.BeyondBoundsScope.
package unnamed;

public interface BeyondBoundsScope {
    boolean hasMoreContent();
}
