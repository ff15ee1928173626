package unnamed;

import androidx.core.os.LocaleListCompat;
import java.util.Locale;

public final class PreferencesUtils {
    public static AppLanguage defaultLanguage() {
        return "zh".equals(Locale.getDefault().getLanguage()) ? AppLanguage.CHINESE : AppLanguage.ENGLISH;
    }

    public static LocaleListCompat toLocales(AppLanguage language) {
        return LocaleListCompat.forLanguageTags(language == AppLanguage.CHINESE ? "zh" : "en");
    }
}
