/*
 * Declares a final subclass of ViewTrackerBase that adds no members.
 */
package unnamed;

public final class DefaultViewTracker extends ViewTrackerBase {
}
