/*
 * Packs the arguments of one of two composable calls into a single function object. The
 * constructor used sets kind: kind 0 keeps the arguments for ContentHost.show and kind 1 those for
 * Pipeline.render. The fields use Object or broad types so both shapes can share them, and invoke
 * casts them back per kind before forwarding the composer. On each call, the stored changed flags
 * are ORed with 1 and passed through Updaters.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableWrapper implements SuspendFunction2 {
    public final Tracker inner;
    public final boolean enabled;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Typed FunctionType so it can hold a Tracker for kind 0 or a TriArgFunction for kind 1.
     */
    public final FunctionType slot;
    public final Content content;
    public final int kind;
    public final int changed;

    public ComposableWrapper(Content content, Content first, Content second, SuspendFunction2 third, boolean enabled, Tracker inner, Tracker slot, int changed) {
        super();
        this.kind = 0;
        this.content = content;
        this.first = first;
        this.second = second;
        this.third = third;
        this.enabled = enabled;
        this.inner = inner;
        this.slot = slot;
        this.changed = changed;
    }

    public ComposableWrapper(boolean enabled, Tracker inner, Chainable first, Mapping second, Sink third, TriArgFunction slot, Content content, int changed) {
        super();
        this.kind = 1;
        this.enabled = enabled;
        this.inner = inner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.slot = slot;
        this.content = content;
        this.changed = changed;
    }

    /**
     * The second argument is only unboxed to int and its value is not used; a non-Number would
     * throw ClassCastException. Every kind other than 1 takes the default branch, which is where
     * kind 0 lands.
     */
    @Override
    public final Object invoke(Object composer, Object force) {
        switch(this.kind) {
            default: {
                Content content = this.content;
                Content first = (Content)this.first;
                Content second = (Content)this.second;
                SuspendFunction2 third = (SuspendFunction2)this.third;
                boolean enabled = this.enabled;
                Tracker inner = this.inner;
                Tracker slot = (Tracker)this.slot;
                ((Number)force).intValue();
                ContentHost.show(content, first, second, third, enabled, inner, slot, ((Composer)composer), Updaters.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                boolean enabled = this.enabled;
                Tracker inner = this.inner;
                Chainable first = (Chainable)this.first;
                Mapping second = (Mapping)this.second;
                Sink third = (Sink)this.third;
                TriArgFunction slot = (TriArgFunction)this.slot;
                Content content = this.content;
                ((Number)force).intValue();
                Pipeline.render(enabled, inner, first, second, third, slot, content, ((Composer)composer), Updaters.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
