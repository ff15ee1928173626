/*
 * Restart callback for AppTheme.ThemeContent: invoke reruns it with the stored mode, content and
 * change flags, ignores its force argument, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import com.mellano.companion.ThemeMode;

/** Recomposes AppTheme.ThemeContent with the arguments of its last run. */
public final class ThemeUpdate implements SuspendFunction2 {
    public final ThemeMode mode;
    public final Content content;
    public final int changed;
    public final int kind;

    public ThemeUpdate(ThemeMode mode, Content content, int changed, int kind) {
        this.mode = mode;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // ORs 1 into the stored flags on every rerun, so stored 6 is passed as 7.
        AppTheme.ThemeContent(mode, content, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
