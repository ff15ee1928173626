// Stand-in for androidx.activity's SystemBarStyle (auto style: scrims and a dark-mode test).
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

/**
 * Only the auto style is modelled: unlike androidx.activity, there is no fixed light or dark mode,
 * so isDark always asks detectDarkMode.
 */
public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final Function1 detectDarkMode;

    public SystemBarStyle(int lightScrim, int darkScrim, Function1 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public boolean isDark(Resources resources) { return Boolean.TRUE.equals(detectDarkMode.invoke(resources)); }

    public int scrim(boolean dark) { return dark ? darkScrim : lightScrim; }
}
