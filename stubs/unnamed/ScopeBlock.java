// Stand-in for the restart and content lambdas of ComposeHelpers' composables.
package unnamed;

import kotlin.Unit;

public final class ScopeBlock implements ComposableBlock {
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;

    public ScopeBlock(Modifier modifier, ProviderState provider, int changed, int kind) {
        this.first = modifier;
        this.second = provider;
        this.changed = changed;
        this.kind = kind;
    }

    public ScopeBlock(int kind, ScrollState scrollState, Modifier modifier) {
        this.first = modifier;
        this.second = scrollState;
        this.changed = 0;
        this.kind = kind;
    }

    @Override
    public Object call(Object... args) {
        if (kind == 8) ComposeHelpers.ContextAwareContent((Modifier) first, (ProviderState) second, (Composer) args[0], changed | 1);
        return Unit.INSTANCE;
    }
}
