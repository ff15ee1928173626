// Stand-in for Compose's Modifier companion (the empty modifier).
package unnamed;

public final class EmptyModifier implements Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public Object apply(SuspendFunction2 operation, Object initial) { return initial; }

    @Override
    public boolean test(Function1Like predicate) { return true; }

    @Override
    public Chainable andThen(Chainable other) { return other; }

    @Override
    public String toString() { return "Modifier"; }
}
