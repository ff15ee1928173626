// Stand-in for AppCompatActivity's saved-state provider of its delegate's state (the delegate saves nothing).
package unnamed;

import android.os.Bundle;
import androidx.activity.ComponentActivity;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final ComponentActivity activity;

    public SavedStateProvider(ComponentActivity activity) { this.activity = activity; }

    @Override
    public Bundle saveState() { return new Bundle(); }
}
