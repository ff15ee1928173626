// Stand-in for Compose's Modifier.padding (no layout effect in the view mapping).
package unnamed;

public final class Layouts {
    public static Modifier padding(Chainable modifier, float all) { return (Modifier) modifier; }

    public static Modifier paddingHV(Chainable modifier, float horizontal, float vertical) { return (Modifier) modifier; }
}
