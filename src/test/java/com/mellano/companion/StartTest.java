/*
 * Starts the app with Screen.startLoaded() and checks the main screen text. The cases are a fresh
 * install, habits and sessions stored before start, and a stored language that is either known or
 * unknown. Seed data goes into preferences or the sessions database before the app starts, so it
 * is read on load.
 */
package com.mellano.companion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.SessionDatabase;

/** Job: start the app and show the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void freshInstallShowsDefaultHabitAndWelcome() throws Exception {
        String screen = Screen.startLoaded().all();
        assertTrue(screen, screen.contains("Reading"));
        assertTrue(screen, screen.contains("Welcome"));
    }

    @Test
    public void savedHabitsShowWithThisWeeksTotals() throws Exception {
        // Stored habits replace the default Reading habit, which the last assertion checks is
        // absent.
        Screen.prefs().edit().putString("tracked_habits", "[{\"id\":\"run\",\"name\":\"Running\",\"type\":\"COUNTER\",\"unit\":\"km\"},"
                + "{\"id\":\"sit\",\"name\":\"Sitting still\",\"type\":\"TIMER\",\"unit\":\"minutes\"}]").commit();
        // The sessions are written into habit-sessions.db at version 1 before the app starts.
        SQLiteDatabase db = new SessionDatabase(RuntimeEnvironment.getApplication(), "habit-sessions.db", null, 1).getWritableDatabase();
        String today = LocalDate.now().toString();
        String yesterday = LocalDate.now().minusDays(1).toString();
        // Running totals 3 + 4 = 7 km for the week, and Sitting still totals 15 minutes.
        SessionDatabase.insertSession(db, "s1", "run", today, 3, "");
        SessionDatabase.insertSession(db, "s2", "run", yesterday, 4, "park");
        SessionDatabase.insertSession(db, "s3", "sit", today, 15, "");
        // The connection is closed before start so the app opens the file itself.
        db.close();
        String screen = Screen.startLoaded().all();
        assertTrue(screen, screen.contains("Running"));
        assertTrue(screen, screen.contains("Sitting still"));
        assertTrue(screen, screen.contains("This week: 7 km"));
        assertTrue(screen, screen.contains("This week: 15 min"));
        assertFalse(screen, screen.contains("Reading"));
    }

    @Test
    public void storedChineseLanguageStartsInChinese() throws Exception {
        Screen.prefs().edit().putString("language", "CHINESE").commit();
        String screen = Screen.startLoaded().all();
        assertFalse(screen, screen.contains("Reading"));
        assertTrue(screen, screen.contains("阅读"));
        // The stored language is also applied as the application locale "zh".
        assertEquals("zh", androidx.appcompat.app.AppCompatDelegate.getApplicationLocales().toLanguageTags());
    }

    @Test
    public void unknownStoredLanguageStartsInDefault() throws Exception {
        // A language name that matches no choice, so the English default is expected.
        Screen.prefs().edit().putString("language", "KLINGON").commit();
        String screen = Screen.startLoaded().all();
        assertTrue(screen, screen.contains("Reading"));
    }
}
