// Stand-in for a Compose value-change event.
package unnamed;

public class ValueChange {
    public final Object newValue;

    public ValueChange(Object newValue) { this.newValue = newValue; }
}
