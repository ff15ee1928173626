// Stand-in for Compose's Modifier.then as a static helper.
package unnamed;

public final class ModifierFactory {
    public static CompositeChainable modifierOf(Chainable first, Chainable second) {
        return new CompositeChainable(second == null ? EmptyModifier.INSTANCE : second, first);
    }
}
