/*
 * Language helpers: the default app language, and a locale list built from a language's tag.
 */
package unnamed;

import androidx.core.os.LocaleListCompat;

public final class PreferencesUtils {
    public static AppLanguage defaultLanguage() {
        return AppLanguage.defaultLanguage();
    }

    public static LocaleListCompat toLocales(AppLanguage language) {
        return LocaleListCompat.forLanguageTags(language.tag);
    }
}
