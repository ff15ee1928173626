// Stand-in for Compose's size modifiers (fillMaxWidth, height, width, size; only size is kept, for icons).
package unnamed;

public final class SizeModifiers {
    public static final FillModifier fillWidth = new FillModifier(1, 1.0F);

    /**
     * Gives back the modifier unchanged; Compose's height appends a fixed-height constraint.
     */
    public static Modifier height(Modifier modifier, float height) {
        return modifier;
    }

    public static Modifier size(Modifier modifier, float size) {
        return modifier.then(new Size(size));
    }

    public static float sizeOf(Object modifier, float fallback) {
        Object found = modifier instanceof Chainable ? ((Chainable) modifier).apply((acc, e) -> e instanceof Size ? e : acc, null) : null;
        return found == null ? fallback : ((Size) found).dp;
    }

    public static final class Size implements ModifierElement {
        public final float dp;

        public Size(float dp) { this.dp = dp; }
    }

    public static Modifier width(float width) {
        return EmptyModifier.INSTANCE;
    }
}
