/*
 * A two-argument callable over a host view, view content and a block, with a kind that selects how
 * they are composed. Kind 0 either emits HostLayouts.layout inside a replace group or skips the
 * group. Kind 1 delegates to content.compose with fresh changed flags.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeLambdaWrapper implements SuspendFunction2 {
    public final ComposableBlock state;
    public final ViewContent content;
    public final ComposeHostView modifier;
    /**
     * 0 from the three-argument constructor and 1 from the four-argument one.
     */
    public final int kind;

    public ComposeLambdaWrapper(ComposeHostView modifier, ViewContent content, ComposableBlock state) {
        this.kind = 0;
        this.modifier = modifier;
        this.content = content;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ComposableBlock state = this.state;
        ComposeHostView modifier = this.modifier;
        ViewContent content = this.content;
        Composer composer = (Composer) composerArg;
        Integer num = (Integer) changedArg;
        switch (kind) {
            case 0:
                int changed = num;
                // The second argument is false only when the low two bits equal 2. For example,
                // changed 2 gives false and changed 3 gives true.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.startReplaceGroup(866651995);
                    HostLayouts.layout(modifier, content.holder, state, composer, 0);
                    // Closes the replace group opened above, so the start and end calls must stay
                    // paired.
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // The changedArg received here is not forwarded; the flags are always recomputed
                // from 1.
                content.compose(modifier, state, composer, Updaters.updateChangedFlags(1));
                return unit;
        }
    }

    public ComposeLambdaWrapper(ViewContent content, ComposeHostView modifier, ComposableBlock state, int changed) {
        this.kind = 1;
        this.content = content;
        this.modifier = modifier;
        this.state = state;
    }
}
