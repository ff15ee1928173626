// Stand-in for a Compose state holder written from a value-change callback.
package unnamed;

public class ModelState {
    public Object value;
}
