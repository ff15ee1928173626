// Stand-in for Compose's Color and colour composables (nothing drawn in the view mapping).
package unnamed;

public final class Color {
    public static void applyColor(ColorHolder holder, Composer composer, int changed) { }
}
