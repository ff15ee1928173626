// Stand-in for the Material icons the guide and buttons use (lazily built ImageVectors).
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppIcons {
    public static final Lazy<IconImage> addIcon = LazyKt.lazy(() -> new IconImage("Add")), setupIcon = LazyKt.lazy(() -> new IconImage("Settings")),
            habitsIcon = LazyKt.lazy(() -> new IconImage("CheckCircle")), syncIcon = LazyKt.lazy(() -> new IconImage("Sync")),
            historyIcon = LazyKt.lazy(() -> new IconImage("History")),
            languageIcon = LazyKt.lazy(() -> new IconImage("Language")), dropDownIcon = LazyKt.lazy(() -> new IconImage("ArrowDropDown")),
            checkIcon = LazyKt.lazy(() -> new IconImage("Check"));
}
