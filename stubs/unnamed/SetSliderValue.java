// Stand-in for Compose Material 3's slider set-progress coroutine body.
package unnamed;

import kotlin.coroutines.Continuation;

public final class SetSliderValue implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final SliderState state;
    private final float value;

    public SetSliderValue(SliderState state, float value, float max, Continuation completion) {
        this.state = state;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        state.value = value;
        return kotlin.Unit.INSTANCE;
    }
}
