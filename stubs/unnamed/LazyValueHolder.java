// Stand-in for Kotlin's lazy(): computes once on first read.
package unnamed;

public final class LazyValueHolder {
    public Tracker initializer;
    public Object value;

    public LazyValueHolder(Tracker initializer) { this.initializer = initializer; }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
