// Stand-in for Compose's Modifier.then as a static helper.
package unnamed;

public final class ModifierFactory {
    public static ModifierChain modifierOf(Chainable first, Chainable second) {
        return new ModifierChain(second == null ? EmptyModifier.INSTANCE : second, first);
    }
}
