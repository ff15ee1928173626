// Stand-in for Compose's currentValueOf on a CompositionLocalAccessorScope.
package unnamed;

public final class ScopeLocals {
    public static Object currentValueOf(HostScope scope, LocalKey key) {
        return scope.getLocals().get(key);
    }
}
