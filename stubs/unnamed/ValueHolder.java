// Stand-in for Compose's CompositionLocal built with a default factory (second name of LocalKey).
package unnamed;

public class ValueHolder extends LocalKey {
    public ValueHolder(int kind, Tracker defaultFactory) { super(null, defaultFactory); }
}
