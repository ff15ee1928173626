// Stand-in for Compose's stringResource(id): reads the string from the local's (localized) context.
package unnamed;

import android.content.Context;

public final class StringResources {
    public static final LocalKey localizedContext = new LocalKey(null);

    public static Context context(Composer composer) {
        Object c = composer.consume(localizedContext);
        return (Context) (c != null ? c : composer.consume(CompositionLocals.context));
    }

    public static String get(int id, Composer composer) { return context(composer).getString(id); }

    public static String get(int id, Composer composer, Object... args) { return context(composer).getString(id, args); }
}
