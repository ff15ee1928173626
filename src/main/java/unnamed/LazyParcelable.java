/*
 * Holds name, argColor, zone and formattedLine. getSpan reads its value from a holder built in the
 * constructor around an initializer given this instance, then casts that value to ResolvedSpan.
 */
package unnamed;

import android.os.Parcelable;

public final class LazyParcelable extends SpanParcel {
    public static final Parcelable.Creator<LazyParcelable> CREATOR = new ParcelCreator(21);
    public final String name;
    public final int argColor;
    public final String zone;
    public final boolean formattedLine;
    public final LazyValueHolder lazyValue;

    public LazyParcelable(String name, int argColor, String zone, boolean formattedLine) {
        super();
        this.name = name;
        this.argColor = argColor;
        this.zone = zone;
        this.formattedLine = formattedLine;
        ValueInitializer initializer = new ValueInitializer(4, this);
        this.lazyValue = new LazyValueHolder(initializer);
    }

    @Override
    public final SpanBase getSpan() {
        return (ResolvedSpan) this.lazyValue.getValue();
    }
}
