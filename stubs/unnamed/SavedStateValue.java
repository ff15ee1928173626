// Stand-in for a saved state's value.
package unnamed;

public interface SavedStateValue {
    Object getValue();
}
