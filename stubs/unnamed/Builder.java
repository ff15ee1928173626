// Stand-in for Compose's DrawModifierNode (invalidation only).
package unnamed;

public class Builder extends Node {
    public boolean invalid;

    public void invalidateSelf() {
        invalid = true;
    }
}
