// Stand-in for Compose's FocusOwnerImpl.
package unnamed;

public class FocusCoordinator {
    public FocusableNode rootFocusNode = new FocusableNode();
    public FocusableNode activeFocusTarget;

    public FocusableNode getActiveFocusTarget() {
        return activeFocusTarget;
    }

    public void invalidateOwnerFocusState() {
    }
}
