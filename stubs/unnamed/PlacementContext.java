// Stand-in for Compose's Placeable.PlacementScope.
package unnamed;

public class PlacementContext {
    public final java.util.Map<Object, Long> positions = new java.util.HashMap<>();

    public static void place(PlacementContext scope, PlacedChild child, int x, int y) {
        scope.positions.put(child, ((long) x << 32) | (y & 0xffffffffL));
    }
}
