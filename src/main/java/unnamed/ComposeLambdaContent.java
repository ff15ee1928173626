/*
 * A two-argument callable that holds one of two argument sets and forwards them when invoked. The
 * constructor used fixes kind, and invoke switches on it. Kind 0 passes the stored values to
 * content with recomputed changed flags. Kind 1 casts the same fields to scaffold slot types and
 * calls ScaffoldLayout.layout.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeLambdaContent implements SuspendFunction2 {
    public final ComposableBlock content;
    public final Object firstArg;
    public final Object state;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * For kind 0 this is passed through updateChangedFlags; for kind 1 it is the first argument to
     * ScaffoldLayout.layout.
     */
    public final int flags;
    public final Object fourthArg;
    /**
     * 0 when built by the seven-argument constructor and 1 when built by the eight-argument one;
     * invoke chooses its branch from it.
     */
    public final int kind;

    public ComposeLambdaContent(ComposableBlock content, Object firstArg, Boolean fourthArg, Object secondArg, Object thirdArg, Object state, int flags) {
        this.kind = 0;
        this.content = content;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only composerArg is used here; changedArg is ignored in both branches.
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object fourthArg = this.fourthArg;
        switch (kind) {
            case 0: {
                Boolean visible = (Boolean) fourthArg;
                Composer composer = (Composer) composerArg;
                // ORing with 1 forces the lowest bit on, so if updateChangedFlags returns 6 the
                // value passed is 7.
                int changed = Updaters.updateChangedFlags(this.flags) | 1;
                this.content.invoke(this.firstArg, visible, this.secondArg, this.thirdArg, this.state, composer, changed);
                return unit;
            }
            default: {
                // In kind 1 the generic fields hold typed slots: firstArg and fourthArg are
                // blocks, secondArg and thirdArg callables, and state the insets. These casts rely
                // on the eight-argument constructor having filled them.
                ComposableBlock firstBlock = (ComposableBlock) this.firstArg;
                SuspendFunction2 secondBlock = (SuspendFunction2) this.secondArg;
                SuspendFunction2 thirdBlock = (SuspendFunction2) this.thirdArg;
                SafeInsets insets = (SafeInsets) this.state;
                ComposableBlock lastBlock = (ComposableBlock) fourthArg;
                Composer composer2 = (Composer) composerArg;
                int changed = Updaters.updateChangedFlags(1);
                ScaffoldLayout.layout(this.flags, this.content, firstBlock, secondBlock, thirdBlock, insets, lastBlock, composer2, changed);
                return unit;
            }
        }
    }

    public ComposeLambdaContent(int flags, ComposableBlock content, ComposableBlock firstArg, SuspendFunction2 secondArg, SuspendFunction2 thirdArg, SafeInsets state, ComposableBlock fourthArg, int changed) {
        this.kind = 1;
        this.flags = flags;
        this.content = content;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.state = state;
        this.fourthArg = fourthArg;
    }
}
