// Stand-in for Kotlin's Lambda base of a zero-argument function.
package unnamed;

public abstract class TrackerBase implements Tracker {
    public final int arity;

    protected TrackerBase(int arity) { this.arity = arity; }

    public abstract Object reset();

    @Override
    public Object invoke() { return reset(); }
}
