/*
 * Runs the Host test through JUnitCore and prints any failure traces. It exits with status 0 only
 * if the run succeeded. Host installs a HealthConnectService and grants each health permission the
 * manifest requests. It builds MainActivity, then idles the main looper until the view model is
 * ready or about 5 s pass. Finally it prints the visible view tree with print().
 */
package com.mellano.companion;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.HealthConnectService;

/** Starts MainActivity under Robolectric (the app's host here), prints what the screen shows, and exits. */
public final class Launcher {
    public static void main(String[] args) {
        // Set before runClasses, so the property is in place when Robolectric starts.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Host.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Prints the texts on screen, with clickable labels in brackets and text fields in braces. */
    static void print(View view, String indent) {
        // The method returns before recursing, so a hidden view's whole subtree is skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // The order matters: EditText is a TextView and CompoundButton is a Button, so they must
        // be tested before the broader branches. A checked toggle prints as, for example, "[x]
        // Dark".
        if (view instanceof EditText) {
            System.out.println(indent + "{" + ((EditText) view).getText() + "}");
        } else if (view instanceof CompoundButton) {
            CompoundButton button = (CompoundButton) view;
            System.out.println(indent + "[" + (button.isChecked() ? "x" : " ") + "] " + button.getText());
        } else if (view instanceof Button || (view instanceof TextView && view.isClickable())) {
            System.out.println(indent + "[" + ((TextView) view).getText() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view.isClickable() && !(view instanceof ViewGroup)) {
            System.out.println(indent + "[" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children of a clickable group get a "[clickable]" marker, and the indent grows by
            // two spaces per level.
            String inner = view.isClickable() ? indent + "  [clickable] " : indent + "  ";
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), inner);
            }
        }
    }

    @RunWith(RobolectricTestRunner.class)
    public static final class Host {
        @Test
        public void show() throws Exception {
            // Health Connect here is the stand-in, with no records and the read permissions the manifest requests granted.
            HealthConnectService service = new HealthConnectService().install();
            android.app.Application app = RuntimeEnvironment.getApplication();
            // Only permissions with the health prefix are granted; other requested permissions are
            // left alone.
            for (String permission : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions) {
                if (permission.startsWith("android.permission.health.")) service.getGranted().add(permission);
            }
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            MainViewModel model = new ViewModelProvider(activity).get(MainViewModel.class);
            // Settles: the saved state loads off the main thread, then the screen recomposes.
            for (int i = 0; i < 500 && !model.isReady().getValue(); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // One more idle after isReady lets the recomposition that follows the load finish
            // before printing.
            shadowOf(Looper.getMainLooper()).idle();
            print(activity.getWindow().getDecorView(), "");
        }
    }
}
