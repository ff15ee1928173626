package unnamed;

import kotlin.Unit;

/** AppTheme's inner content lambda: runs the content it wraps inside the theme. */
public final class ContentWrapper implements SuspendFunction2 {
    public final Object content;
    public final int kind;

    public ContentWrapper(Object content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Draws the wrapped content in the theme's scope, with no modifier.
        Emit.content(content, null, (Composer) composer);
        return Unit.INSTANCE;
    }
}
