// Stand-in for Compose's Modifier companion (third name).
package unnamed;

public final class ModifierRoot {
    public static final Modifier INSTANCE = EmptyModifier.INSTANCE;
}
