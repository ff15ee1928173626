// Stand-in for a composition local's default factory (kind-selected); the default is absent.
package unnamed;

public final class DateRange implements Tracker {
    public final int kind;

    public DateRange(int kind) { this.kind = kind; }

    @Override
    public Object invoke() { return null; }
}
