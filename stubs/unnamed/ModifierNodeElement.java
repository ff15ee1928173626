// Stand-in for Compose's ModifierNodeElement.
package unnamed;

public abstract class ModifierNodeElement implements ModifierElement {
    public abstract Node create();

    public abstract void update(Node node);
}
