// Stand-in for a parcelable saved-state base: writes its state's value.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbstractSavedState implements Parcelable {
    public abstract SavedStateValue getState();

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeValue(getState().getValue()); }
}
