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

/** Job: start the app and show the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void freshInstallShowsDefaultHabitAndWelcome() {
        String screen = Screen.start().all();
        assertTrue(screen, screen.contains("Reading"));
        assertTrue(screen, screen.contains("Welcome"));
    }

    @Test
    public void storedChineseLanguageStartsInChinese() {
        Screen.prefs().edit().putString("language", "CHINESE").commit();
        String screen = Screen.start().all();
        assertFalse(screen, screen.contains("Reading"));
        assertTrue(screen, screen.contains("阅读"));
    }

    @Test
    public void unknownStoredLanguageStartsInDefault() {
        Screen.prefs().edit().putString("language", "KLINGON").commit();
        String screen = Screen.start().all();
        assertTrue(screen, screen.contains("Reading"));
    }
}
