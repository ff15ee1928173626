// Stand-in for Compose's derivedStateOf state.
package unnamed;

public final class ObservedState {
    public final Tracker calculation;

    public ObservedState(Tracker calculation) {
        this.calculation = calculation;
    }

    public Object getValue() {
        // Recomputes on each read; derivedStateOf caches.
        return calculation.invoke();
    }
}
