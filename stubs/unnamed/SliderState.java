// Stand-in for Compose Material 3's SliderState.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public class SliderState {
    public float value;
    public CoroutineScope scope;

    public CoroutineScope getScope() { return scope; }
}
