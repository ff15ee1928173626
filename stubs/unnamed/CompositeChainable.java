// Stand-in for Compose's CombinedModifier.
package unnamed;

public class CompositeChainable implements Modifier {
    public final Chainable outer;
    public final Chainable inner;

    public CompositeChainable(Chainable outer, Chainable inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public Object apply(SuspendFunction2 operation, Object initial) { return inner.apply(operation, outer.apply(operation, initial)); }

    @Override
    public boolean test(Function1Like predicate) { return outer.test(predicate) && inner.test(predicate); }
}
