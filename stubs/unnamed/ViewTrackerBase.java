// Stand-in for a library view-tracker base class with no members.
package unnamed;

public abstract class ViewTrackerBase {
}
