package unnamed;

// provides the current value
public interface CurrentValueProvider extends Sink {
    /**
     * Returns the value currently held; callers read it on each call rather than caching it.
     */
    Object getValue();
}
