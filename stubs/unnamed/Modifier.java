// Stand-in for Compose's Modifier.
package unnamed;

public interface Modifier extends Chainable {
    default Modifier then(Chainable other) { return (Modifier) andThen(other); }
}
