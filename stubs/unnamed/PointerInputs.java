// Stand-in for Compose's Modifier.pointerInput (no gestures here: the chain is kept as is).
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputs {
    public static Chainable pointerInput(Chainable modifier, Object key, PointerInputEventHandler handler) {
        // Adds no pointer handler here, unlike Compose's pointerInput.
        return modifier;
    }
}
