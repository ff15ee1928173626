// Stand-in for Compose's CombinedModifier (second name).
package unnamed;

public final class ModifierChain extends CompositeChainable {
    public ModifierChain(Chainable outer, Chainable inner) {
        super(outer, inner);
    }
}
