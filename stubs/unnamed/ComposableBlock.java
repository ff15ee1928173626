// Stand-in for a Compose composable lambda of any arity (last two arguments: composer, changed).
package unnamed;

public interface ComposableBlock extends SuspendFunction2, TriArgFunction, Function1Like {
    Object call(Object... args);

    @Override
    default Object invoke(Object a) { return call(a); }

    @Override
    default Object invoke(Object a, Object b) { return call(a, b); }

    @Override
    default Object invoke(Object a, Object b, Object c) { return call(a, b, c); }

    default Object invoke(Object a, Object b, Object c, Object d) { return call(a, b, c, d); }

    default Object invoke(Object a, Object b, Object c, Object d, Object e) { return call(a, b, c, d, e); }

    default Object invoke(Object a, Object b, Object c, Object d, Object e, Object f) { return call(a, b, c, d, e, f); }

    default Object invoke(Object a, Object b, Object c, Object d, Object e, Object f, Object g) { return call(a, b, c, d, e, f, g); }
}
