// Stand-in for Compose's size modifiers (fillMaxWidth, height, width, size; no measuring here).
package unnamed;

public final class SizeModifiers {
    public static final FillModifier fillWidth = new FillModifier(1, 1.0F);

    public static Modifier height(Modifier modifier, float height) {
        return modifier;
    }

    public static Modifier size(Modifier modifier, float size) {
        return modifier;
    }

    public static Modifier width(float width) {
        return EmptyModifier.INSTANCE;
    }
}
