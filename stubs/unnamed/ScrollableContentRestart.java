// Stand-in for ScrollableContent's restart lambda.
package unnamed;

import kotlin.Unit;

public final class ScrollableContentRestart implements SuspendFunction2 {
    public final Modifier modifier;
    public final ScrollState scrollState;
    public final Tracker tracker;
    public final int changed;
    public final int kind;

    public ScrollableContentRestart(Modifier modifier, ScrollState scrollState, Tracker tracker, int changed, int kind) {
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.tracker = tracker;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ComposeHelpers.ScrollableContent(modifier, scrollState, tracker, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
