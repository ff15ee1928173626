// Stand-in for Compose's ComposedModifier (an element built by a composable factory).
package unnamed;

public class DeferredWrapper implements ModifierElement {
    public final Factory deferred;

    public DeferredWrapper(Factory deferred) { this.deferred = deferred; }

    public interface Factory extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
        Object evaluate(Chainable modifier, Composer composer, int changed);

        @Override
        default Object invoke(Object m, Object c, Object changed) { return evaluate((Chainable) m, (Composer) c, (Integer) changed); }
    }
}
