// Stand-in for Compose's Modifier.paint.
package unnamed;

public final class Painting {
    public static Modifier paint(Chainable modifier, Brush brush, float alpha, TintFilter tint, int defaults) {
        // Alpha and tint are ignored here.
        return (Modifier) modifier.andThen(new PaintModifier(brush));
    }
}
