// Stand-in for a parcelable span holder: writes a LazyParcelable's fields.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SpanParcel implements Parcelable {
    public abstract SpanBase getSpan();

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        LazyParcelable p = (LazyParcelable) this;
        dest.writeString(p.name);
        dest.writeInt(p.argColor);
        dest.writeString(p.zone);
        dest.writeInt(p.formattedLine ? 1 : 0);
    }
}
