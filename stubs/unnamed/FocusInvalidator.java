// Stand-in for Compose's FocusInvalidationManager.
package unnamed;

import androidx.collection.MutableScatterSet;

public final class FocusInvalidator {
    public final MutableScatterSet targetNodes = new MutableScatterSet();
    public final MutableScatterSet eventNodes = new MutableScatterSet();
    public FocusCoordinator focusOwner;
    public boolean invalidationScheduled;
}
