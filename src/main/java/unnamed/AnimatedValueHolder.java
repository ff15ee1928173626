/*
 * Holds three boolean state cells (enabled, visible and pressed), all starting false, plus a mutex
 * and a listener built around this holder. It acts as an animation host: isEnabled reads the
 * enabled cell, runAnimation runs the given block inside a new coroutine scope, and convertValue
 * maps a float through the supplied source function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScopeKt;

public final class AnimatedValueHolder implements AnimationHost {
    public final Function1Like source;
    public final ValueListener listener;
    public final Mutex mutex;
    public final MutableStateCell enabled;
    public final MutableStateCell visible;
    public final MutableStateCell pressed;

    public AnimatedValueHolder(Function1Like source) {
        this.source = source;
        listener = new ValueListener(this);
        mutex = new Mutex();
        Boolean initial = Boolean.FALSE;
        enabled = ResultChecks.stateOf(initial);
        visible = ResultChecks.stateOf(initial);
        pressed = ResultChecks.stateOf(initial);
    }

    @Override
    public final boolean isEnabled() {
        return (Boolean) enabled.getValue();
    }

    @Override
    public final Object runAnimation(Source animation, SuspendFunction2 block, Continuation completion) {
        // If the scope suspends, the call returns the suspension marker, and that marker must be
        // passed back unchanged so the caller suspends too. Otherwise finishing is reported as
        // Unit.
        Object result = CoroutineScopeKt.coroutineScope(new AnimationLambda(this, animation, block, null, 5), completion);
        if (result == CoroutineSuspended.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final float convertValue(float value) {
        return ((Number) source.invoke(value)).floatValue();
    }
}
