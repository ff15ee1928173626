// Stand-in for Compose's derivedStateOf.
package unnamed;

public final class Observers {
    public static ObservedState derive(Tracker calculation) {
        return new ObservedState(calculation);
    }
}
