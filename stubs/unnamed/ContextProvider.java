// Stand-in for AppCompatActivity's context-available listener: takes back the state saved under "androidx:appcompat" and starts its delegate.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatDelegate;

public final class ContextProvider implements OnContextAvailableListener {
    public final ComponentActivity activity;
    public Bundle restored;

    public ContextProvider(ComponentActivity activity) { this.activity = activity; }

    @Override
    public void onContextAvailable(Context context) {
        restored = activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
        // A new delegate is created on each call, while AppCompatActivity reuses its own delegate.
        AppCompatDelegate.create(activity, null).onCreate(restored);
    }
}
