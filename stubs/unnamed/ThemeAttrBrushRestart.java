// Stand-in for ThemeAttrBrush's restart lambda.
package unnamed;

import kotlin.Unit;

public final class ThemeAttrBrushRestart implements SuspendFunction2 {
    public final int attr;
    public final int changed;
    public final int kind;
    public final long fallback;

    public ThemeAttrBrushRestart(int attr, int changed, int kind, long fallback) {
        this.attr = attr;
        this.changed = changed;
        this.kind = kind;
        this.fallback = fallback;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ComposeHelpers.ThemeAttrBrush(attr, fallback, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
