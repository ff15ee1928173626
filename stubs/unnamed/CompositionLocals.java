// Stand-in for Compose's CompositionLocalMap and the platform locals.
package unnamed;

import java.util.HashMap;

public final class CompositionLocals implements CompositionLocalMap {
    public static final CompositionLocals EMPTY = new CompositionLocals(new HashMap<>());
    public static final LocalKey context = new LocalKey(null);
    public static final LocalKey configuration = new LocalKey(null);
    public static final LocalKey lifecycleOwner = new LocalKey(null);
    public static final LocalKey view = new LocalKey(null);
    private final HashMap<Object, Object> values;

    private CompositionLocals(HashMap<Object, Object> values) { this.values = values; }

    public CompositionLocals plus(Object[] keysAndValues) {
        HashMap<Object, Object> m = new HashMap<>(values);
        // Keys and values come as alternating pairs, and a trailing unpaired key is dropped.
        // Compose instead takes ProvidedValue objects.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) m.put(keysAndValues[i], keysAndValues[i + 1]);
        return new CompositionLocals(m);
    }

    public Object get(Object key) {
        if (values.containsKey(key)) return values.get(key);
        return key instanceof LocalKey ? ((LocalKey) key).defaultValue() : null;
    }

    public static void provide(Composer composer, Object[] keysAndValues, SuspendFunction2 content) {
        composer.provide(keysAndValues, content);
    }
}
