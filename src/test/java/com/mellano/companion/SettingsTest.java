/*
 * Tests the settings screen through Screen clicks. Choices are made, the app is started again with
 * Screen.startLoaded() on the same preferences, and the toggles, MainViewModel state, root
 * background colour and stored preference values are compared. Other tests store unknown theme and
 * metric values directly and check the fallbacks. They also check that dismissed cards stay gone
 * and that the guide and privacy pages show their own texts.
 */
package com.mellano.companion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppTheme;

/** Job: the settings screen (language, theme, metrics, automatic export, quote, cards, guide and privacy). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void choicesMadeInSettingsAreKeptAfterRestart() throws Exception {
        Screen s = Screen.startLoaded();
        // The quote is read before it is turned off, so the restarted screen can be checked for
        // its absence.
        String quote = model(s).quote().getText();
        assertTrue(s.all(), s.all().contains(quote));
        s.click("Settings");
        // The labels switch at once, so the next clicks use the Chinese labels for Back and
        // Settings.
        s.click("中文");
        assertTrue(s.all(), s.all().contains("语言"));
        s.click("返回");
        // The main screen text only changes after recomposition, so the test polls for it.
        s.await(() -> s.all().contains("阅读"));
        assertFalse(s.all(), s.all().contains("Reading"));
        s.click("设置");
        s.click("English");
        assertTrue(s.all(), s.all().contains("Language"));
        s.click("Dark");
        // Each click flips a toggle. Sleep and Steps go off and Distance goes on, leaving
        // calories, hydration and distance, as asserted below.
        s.click("Sleep");
        s.click("Steps");
        s.click("Distance");
        s.click("Automatic export");
        s.click("Motivational quote");

        // A second start in the same test reads the stored preferences again, which acts as a
        // restart.
        Screen again = Screen.startLoaded();
        MainViewModel model = model(again);
        String main = again.all();
        assertTrue(main, main.contains("Reading"));
        assertFalse(main, main.contains(quote));
        again.click("Settings");
        for (String on : new String[] {"English", "Dark", "Calories eaten", "Hydration", "Distance", "Automatic export"}) {
            assertTrue(on, again.checked(on));
        }
        for (String off : new String[] {"中文", "System", "Light", "Sleep", "Steps", "Motivational quote"}) {
            assertFalse(off, again.checked(off));
        }
        assertEquals(ThemeMode.DARK, model.uiState.getValue().themeMode);
        // The content view's first child must carry the dark surface colour, so the theme reaches
        // the drawn views, not only the state.
        View root = ((ViewGroup) again.activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals((int) AppTheme.darkColors.surface, ((ColorDrawable) root.getBackground()).getColor());
        assertEquals(set("calories", "hydration", "distance"), model.uiState.getValue().enabledMetrics);
        // Language and theme are stored as upper-case names.
        assertEquals("ENGLISH", Screen.prefs().getString("language", null));
        assertEquals("DARK", Screen.prefs().getString("theme_mode", null));
        assertEquals(set("calories", "hydration", "distance"), Screen.prefs().getStringSet("enabled_metrics", null));
        assertTrue(Screen.prefs().getBoolean("auto_export_enabled", false));
        // The default passed is true, so reading false shows that false was stored.
        assertFalse(Screen.prefs().getBoolean("inspirational_quote_enabled", true));
    }

    @Test
    public void unknownStoredThemeReadsAsSystem() throws Exception {
        // A theme name that matches no mode.
        Screen.prefs().edit().putString("theme_mode", "PURPLE").commit();
        Screen s = Screen.startLoaded();
        assertEquals(ThemeMode.SYSTEM, model(s).uiState.getValue().themeMode);
        s.click("Settings");
        assertTrue(s.checked("System"));
        assertFalse(s.checked("Dark"));
    }

    @Test
    public void unknownStoredMetricKeysAreDropped() throws Exception {
        // One known key and one unknown key; only the known one is expected back.
        Screen.prefs().edit().putStringSet("enabled_metrics", set("steps", "blood-glucose")).commit();
        Screen s = Screen.startLoaded();
        assertEquals(set("steps"), model(s).uiState.getValue().enabledMetrics);
        s.click("Settings");
        assertTrue(s.checked("Steps"));
        assertFalse(s.checked("Sleep"));
    }

    @Test
    public void dismissedCardsStayDismissedAfterRestart() throws Exception {
        Screen s = Screen.startLoaded();
        s.click("Settings");
        s.click("Back");
        // The cards come one after another: Welcome, then Quick start, then Make it yours, each
        // removed by its button.
        s.click("Get started");
        assertFalse(s.all(), s.all().contains("Welcome"));
        assertTrue(s.all(), s.all().contains("Quick start"));
        s.click("Dismiss");
        assertFalse(s.all(), s.all().contains("Quick start"));
        assertTrue(s.all(), s.all().contains("Make it yours"));
        s.click("Dismiss");
        assertFalse(s.all(), s.all().contains("Make it yours"));

        String after = Screen.startLoaded().all();
        assertTrue(after, after.contains("Reading"));
        for (String card : new String[] {"Welcome", "Quick start", "Make it yours"}) {
            assertFalse(after, after.contains(card));
        }
        for (String key : new String[] {"onboarding_completed", "quick_start_dismissed", "habit_banner_dismissed"}) {
            // Each default is false, so true shows the flag was written.
            assertTrue(key, Screen.prefs().getBoolean(key, false));
        }
    }

    @Test
    public void guideAndPrivacyPagesShowTheirTexts() throws Exception {
        Screen s = Screen.startLoaded();
        s.click("Settings");
        s.click("User guide");
        String guide = s.all();
        for (String text : new String[] {"Set up", "Track habits", "Preview and export", "Weekly totals"}) {
            assertTrue(guide, guide.contains(text));
        }
        s.click("Back");
        s.click("Privacy");
        String privacy = s.all();
        for (String text : new String[] {"Stored on this device", "Health Connect", "Your folder"}) {
            assertTrue(privacy, privacy.contains(text));
        }
        // The guide's text is gone, so the privacy page replaced the guide page.
        assertFalse(privacy, privacy.contains("Set up"));
    }

    private static MainViewModel model(Screen screen) {
        // The provider returns the view model the activity already holds, not a new one.
        return new ViewModelProvider(screen.activity).get(MainViewModel.class);
    }

    private static Set<String> set(String... keys) {
        return new HashSet<>(Arrays.asList(keys));
    }

}
