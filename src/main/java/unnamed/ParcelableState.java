/*
 * Saved-state parcel holding a StateHolder that getState returns; CREATOR is a StateCreator built
 * with argument 1.
 */
package unnamed;

import android.os.Parcelable;

public final class ParcelableState extends AbstractSavedState {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new StateCreator(1);
    public final StateHolder state;

    public ParcelableState(StateHolder stateHolder) {
        this.state = stateHolder;
    }

    @Override
    public final SavedStateValue getState() {
        return this.state;
    }
}
