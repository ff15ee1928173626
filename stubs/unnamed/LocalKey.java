// Stand-in for Compose's CompositionLocal key.
package unnamed;

public class LocalKey {
    public final Object defaultValue;
    public final Tracker factory;

    public LocalKey(Object defaultValue) { this(defaultValue, null); }

    public LocalKey(Object defaultValue, Tracker factory) {
        this.defaultValue = defaultValue;
        this.factory = factory;
    }

    public static LocalKey lazy(Tracker factory) { return new LocalKey(null, factory); }

    /**
     * The factory runs on every call here, while Compose computes a local's default once.
     */
    public Object defaultValue() { return factory != null ? factory.invoke() : defaultValue; }

    public final Object[] provides(Object value) { return new Object[]{this, value}; }
}
