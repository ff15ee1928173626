// Stand-in for Compose's press-gesture pointer handler (no gestures here).
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;

public final class PointerEffect implements PointerInputEventHandler {
    public final TaskScope scope;
    public final MutableStateCell press;
    public final MutableInteractionSource source;
    public final MutableStateCell latest;

    public PointerEffect(TaskScope scope, MutableStateCell press, MutableInteractionSource source, MutableStateCell latest) {
        this.scope = scope;
        this.press = press;
        this.source = source;
        this.latest = latest;
    }

    @Override
    public Object invoke(PointerInputScope input, Continuation<? super kotlin.Unit> completion) {
        // Returns at once, so no presses are detected or emitted, unlike Compose's press handler.
        return kotlin.Unit.INSTANCE;
    }
}
