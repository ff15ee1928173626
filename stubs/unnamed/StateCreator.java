// Stand-in for the Parcelable.Creator of ParcelableState (kind 1).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StateCreator implements Parcelable.Creator<ParcelableState> {
    public final int kind;

    public StateCreator(int kind) { this.kind = kind; }

    @Override
    public ParcelableState createFromParcel(Parcel source) {
        return new ParcelableState(new StateHolder(source.readValue(ParcelableState.class.getClassLoader())));
    }

    @Override
    public ParcelableState[] newArray(int size) { return new ParcelableState[size]; }
}
