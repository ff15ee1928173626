package com.mellano.companion;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Test helper: starts MainActivity as the launcher does, reads its texts and clicks by label. */
final class Screen {
    final ActivityController<MainActivity> controller;
    final MainActivity activity;

    private Screen(ActivityController<MainActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    static SharedPreferences prefs() {
        // Must be the preferences file the app reads; tests seed settings through it before
        // starting the activity.
        return RuntimeEnvironment.getApplication().getSharedPreferences("temperans-health-connect", Context.MODE_PRIVATE);
    }

    static Screen start() {
        // Must run before the activity is built, or its view model gets an earlier test's
        // Application.
        forgetViewModelFactory();
        Screen screen = new Screen(Robolectric.buildActivity(MainActivity.class).setup());
        screen.settle();
        return screen;
    }

    /** Starts the app and waits until its view model has loaded the saved state. */
    static Screen startLoaded() throws InterruptedException {
        Screen screen = start();
        MainViewModel model = new androidx.lifecycle.ViewModelProvider(screen.activity).get(MainViewModel.class);
        screen.await(() -> model.isReady().getValue());
        return screen;
    }

    /** Lets background work and the main looper run until condition holds (10 s at most). */
    void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // 500 passes with 20 ms sleeps, so at least 10 s; on timeout the error lists the screen's
        // texts.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            settle();
            Thread.sleep(20);
        }
        if (!condition.getAsBoolean()) throw new AssertionError("timed out:\n" + all());
        // A last pass so the screen shows the state that made the condition true.
        settle();
    }

    void settle() {
        // Several passes give callbacks posted during one pass a chance to run in the next.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Every visible text on screen, in order. */
    List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out, null);
        return out;
    }

    String all() {
        return String.join("\n", texts());
    }

    /** Clicks the visible view whose text (or content description) is label, then lets the app settle. */
    void click(String label) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), new ArrayList<>(), v -> {
            // Views without text match on their content description; the first match in tree order
            // is clicked.
            CharSequence text = v instanceof TextView ? ((TextView) v).getText() : v.getContentDescription();
            if (v.isClickable() && v.isEnabled() && text != null && label.contentEquals(text)) found.add(v);
        });
        if (found.isEmpty()) throw new AssertionError("no clickable '" + label + "' in:\n" + all());
        found.get(0).performClick();
        settle();
    }

    /** Clicks the n-th (from 0) clickable view labelled label, for labels shown more than once. */
    void click(String label, int index) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), new ArrayList<>(), v -> {
            // Unlike click(label), only TextViews match, never content descriptions.
            if (v.isClickable() && v.isEnabled() && v instanceof TextView && label.contentEquals(((TextView) v).getText())) found.add(v);
        });
        if (found.size() <= index) throw new AssertionError("no clickable '" + label + "' #" + index + " in:\n" + all());
        found.get(index).performClick();
        settle();
    }

    /**
     * Drops the Application that AndroidViewModelFactory keeps in a static field: under Robolectric the
     * next test's view model would otherwise get the first test's Application (its preferences and database).
     */
    static void forgetViewModelFactory() {
        try {
            // The field is found by name; if it is missing, every test that starts a screen fails
            // here.
            java.lang.reflect.Field instance = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Types text into the n-th visible text field. */
    void type(int index, String text) {
        List<View> fields = new ArrayList<>();
        // Fields count in tree order among visible ones; an index past the end throws.
        collect(activity.getWindow().getDecorView(), new ArrayList<>(), v -> { if (v instanceof EditText) fields.add(v); });
        ((EditText) fields.get(index)).setText(text);
        settle();
    }

    /** Whether the visible switch, check box, radio or chip labelled label is checked. */
    boolean checked(String label) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), new ArrayList<>(), v -> {
            if (v instanceof android.widget.CompoundButton && label.contentEquals(((TextView) v).getText())) found.add(v);
        });
        if (found.isEmpty()) throw new AssertionError("no toggle '" + label + "' in:\n" + all());
        return ((android.widget.CompoundButton) found.get(0)).isChecked();
    }

    private static void collect(View view, List<String> out, java.util.function.Consumer<View> visitor) {
        // An invisible view hides its whole subtree, from both the visitor and the texts.
        if (view.getVisibility() != View.VISIBLE) return;
        if (visitor != null) visitor.accept(view);
        // Empty texts are skipped, so all() holds only text actually shown.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out, visitor);
        }
    }
}
