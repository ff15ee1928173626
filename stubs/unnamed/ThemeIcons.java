// Stand-in for the Material icons of the theme chips (lazily built ImageVectors).
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ThemeIcons {
    public static final Lazy<IconImage> system = LazyKt.lazy(() -> new IconImage("BrightnessAuto")), light = LazyKt.lazy(() -> new IconImage("LightMode")),
            dark = LazyKt.lazy(() -> new IconImage("DarkMode"));
}
