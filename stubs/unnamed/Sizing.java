// Stand-in for Compose's Modifier.size.
package unnamed;

public final class Sizing {
    public static Modifier size(Chainable modifier, float size) { return (Modifier) modifier.andThen(new PaintModifier(size)); }
}
