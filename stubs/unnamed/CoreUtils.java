// Stand-in for Kotlin's compareValues and Compose's Composer.materialize(Modifier).
package unnamed;

public final class CoreUtils {
    public static int compareValues(Comparable a, Comparable b) { return kotlin.comparisons.ComparisonsKt.compareValues(a, b); }

    public static Modifier materializeModifier(Composer composer, Chainable modifier) {
        if (modifier.test(e -> !(e instanceof DeferredWrapper))) return (Modifier) modifier;
        composer.startReplaceGroup(1219399079);
        Object result = modifier.apply(new ComposeLambdaWrapper2(6, composer), EmptyModifier.INSTANCE);
        composer.end(false);
        return (Modifier) result;
    }
}
