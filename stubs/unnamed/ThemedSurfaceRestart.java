// Stand-in for ThemedSurface's restart lambda.
package unnamed;

import kotlin.Unit;

public final class ThemedSurfaceRestart implements SuspendFunction2 {
    public final Chainable modifier;
    public final ContentHolder content;
    public final int changed;
    public final int kind;

    public ThemedSurfaceRestart(Chainable modifier, ContentHolder content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ComposeHelpers.ThemedSurface(modifier, content, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
