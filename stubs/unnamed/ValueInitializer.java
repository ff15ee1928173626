// Stand-in for the lazy initializer of a LazyParcelable's span (kind 4).
package unnamed;

public final class ValueInitializer implements Tracker {
    public final int kind;
    public final Object target;

    public ValueInitializer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() { return new ResolvedSpan((LazyParcelable) target); }
}
