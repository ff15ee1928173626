// Stand-in for Compose's Owner (AndroidComposeView).
package unnamed;

public interface OwnerView {
    FocusController getFocusOwner();
}
