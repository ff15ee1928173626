// Stand-in for a Compose state holder updated from a value-change callback.
package unnamed;

public class ModelHolder {
    public Object value;

    public void update(Object newValue) { value = newValue; }
}
