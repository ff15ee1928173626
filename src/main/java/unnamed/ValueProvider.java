/*
 * Combines PropertyBase and Tracker and adds a get that returns an untyped value.
 */
package unnamed;

public interface ValueProvider extends PropertyBase, Tracker {
    Object get();
}
