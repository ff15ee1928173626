// Stand-in for Kotlin's merged lambda class: 14 empty rulers block, 17 dark-mode detection.
package unnamed;

import kotlin.Unit;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class IndexedLambda implements Function1Like {
    public final int kind;

    public IndexedLambda(int kind) { this.kind = kind; }

    @Override
    public Object invoke(Object p1) {
        if (kind == 17) return (((Resources) p1).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        return Unit.INSTANCE;
    }
}
