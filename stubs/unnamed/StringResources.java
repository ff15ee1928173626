// Stand-in for Compose's stringResource(id): reads the string from the LocalContext.
package unnamed;

import android.content.Context;

public final class StringResources {
    public static Context context(Composer composer) { return (Context) composer.consume(CompositionLocals.context); }

    public static String get(int id, Composer composer) { return context(composer).getString(id); }

    public static String get(int id, Composer composer, Object... args) { return context(composer).getString(id, args); }
}
