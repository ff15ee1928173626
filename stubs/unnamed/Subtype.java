// Stand-in for a Compose modifier element kind filtered out of a chain.
package unnamed;

public interface Subtype extends ModifierElement {
}
