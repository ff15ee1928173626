// Stand-in for a lifecycle-driven visibility flag holder.
package unnamed;

public final class VisibilityTracker {
    public boolean visible;
}
