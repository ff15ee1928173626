// Stand-in for Compose's Modifier.Element: one link of a modifier chain.
package unnamed;

public interface ModifierElement extends Modifier {
    @Override
    default Object apply(SuspendFunction2 operation, Object initial) { return operation.invoke(initial, this); }

    @Override
    default boolean test(Function1Like predicate) { return (Boolean) predicate.invoke(this); }
}
