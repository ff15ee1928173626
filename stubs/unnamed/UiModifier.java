// Stand-in for Compose's materialized Modifier (composed modifiers resolved).
package unnamed;

public final class UiModifier implements Modifier {
    public final Chainable modifier;

    public UiModifier(Chainable modifier) { this.modifier = modifier == null ? EmptyModifier.INSTANCE : modifier; }

    @Override
    public Object apply(SuspendFunction2 operation, Object initial) { return modifier.apply(operation, initial); }

    @Override
    public boolean test(Function1Like predicate) { return modifier.test(predicate); }
}
