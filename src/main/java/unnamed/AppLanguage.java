/*
 * Two in-app languages with their tags; the default is CHINESE only when the device language is
 * "zh", else ENGLISH.
 */
package unnamed;

import java.util.Locale;

public enum AppLanguage {
    ENGLISH("en"),
    CHINESE("zh");

    public final String tag;

    AppLanguage(String tag) {
        this.tag = tag;
    }

    public static AppLanguage defaultLanguage() {
        return "zh".equals(Locale.getDefault().getLanguage()) ? CHINESE : ENGLISH;
    }
}
