// Stand-in for a state holder whose value is saved in a Parcel.
package unnamed;

public final class StateHolder implements SavedStateValue {
    public Object value;

    public StateHolder(Object value) { this.value = value; }

    @Override
    public Object getValue() { return value; }
}
