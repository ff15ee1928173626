/*
 * Keeps the splash screen showing while the activity's MainViewModel reports not ready;
 * ViewModelProvider hands back the same activity-scoped model on each check rather than building a
 * new one.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.ViewModelProvider;
import com.mellano.companion.MainViewModel;

public final class CreateListener implements SplashScreen.KeepOnScreenCondition {
    public final ComponentActivity activity;

    public CreateListener(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldKeepOnScreen() {
        return !new ViewModelProvider(activity).get(MainViewModel.class).isReady().getValue();
    }
}
