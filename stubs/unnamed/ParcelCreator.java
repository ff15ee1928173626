// Stand-in for the Parcelable.Creator of LazyParcelable (kind 21).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator<LazyParcelable> {
    public final int kind;

    public ParcelCreator(int kind) { this.kind = kind; }

    @Override
    public LazyParcelable createFromParcel(Parcel in) {
        return new LazyParcelable(in.readString(), in.readInt(), in.readString(), in.readInt() != 0);
    }

    @Override
    public LazyParcelable[] newArray(int size) { return new LazyParcelable[size]; }
}
