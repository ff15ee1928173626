// Stand-in for Compose's animation spec constants (kind-selected).
package unnamed;

public final class Spec implements SpecType {
    public static final SpecType DEFAULT = new Spec(0);
    public final int kind;

    public Spec(int kind) { this.kind = kind; }
}
