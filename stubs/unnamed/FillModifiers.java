// Stand-in for Compose's SizeKt fill modifiers.
package unnamed;

public final class FillModifiers {
    public static final FillModifier maxWidth = new FillModifier(1, 1.0F);
    public static final FillModifier maxSize = new FillModifier(3, 1.0F);
}
