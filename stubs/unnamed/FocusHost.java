// Stand-in for a Compose holder of a focus target.
package unnamed;

public class FocusHost {
    public Object target;
}
