// Stand-in for Compose's Modifier.
package unnamed;

public interface Modifier extends Chainable {
    default Modifier then(Chainable other) {
        Chainable c = andThen(other);
        return c instanceof Modifier ? (Modifier) c : new CompositeChainable(EmptyModifier.INSTANCE, c);
    }
}
