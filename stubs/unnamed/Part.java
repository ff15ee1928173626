// Stand-in for Compose's Modifier.Node seen by the applier.
package unnamed;

public interface Part {
}
