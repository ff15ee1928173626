// Stand-in for a Compose mutable state holding one value.
package unnamed;

public final class OneShotFlag {
    public Object value;

    public void setValue(Object value) { this.value = value; }
}
