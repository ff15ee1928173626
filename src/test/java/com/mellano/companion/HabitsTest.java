/*
 * Robolectric tests of habit definitions, session logging and the move of old habit_logs_v2
 * history into the session database. Some drive the screen through Screen and the MainViewModel it
 * shares; others build a fresh HabitRepository on the application context and call
 * loadTrackedHabits, openDatabase, weeklyTotals or SessionDatabase.insertSession directly.
 * Definitions are stored as JSON under the tracked_habits pref and are written here with single
 * quotes that j turns into double quotes. Refused input must surface one of the fixed messages and
 * leave the stored pref text exactly as it was.
 */
package com.mellano.companion;

import static com.mellano.companion.HabitType.COUNTER;
import static com.mellano.companion.HabitType.TIMER;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.ViewModelProvider;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppLanguage;
import unnamed.HabitRepository;
import unnamed.SessionDatabase;

/** Job: keep habits (load, edit, save), log their sessions, and move the old habit_logs_v2 history. */
@RunWith(RobolectricTestRunner.class)
public class HabitsTest {
    /**
     * Exact texts the tests compare with uiState messages and exception messages.
     */
    private static final String DAMAGED = "Saved habit settings are damaged. The original data was preserved.";
    private static final String DUPLICATE = "Each habit needs its own ID and category.";
    private static final String UNIT = "A habit with logged sessions cannot change its type or unit.";
    private static final String HISTORY = "Saved session history is damaged. The original data was preserved.";
    private static final String DISAGREE = "Legacy session totals disagree; original history was preserved.";
    /**
     * Logged days and expected dates are built from this value, so they fall in the current
     * seven-day window.
     */
    private final LocalDate today = LocalDate.now();
    private Screen screen;
    private MainViewModel model;

    @Test
    public void damagedSavedHabitsAreRefusedOnScreenAndKept() throws Exception {
        // Both entries use id a, which makes the stored list damaged.
        String saved = j("[{'id':'a','name':'A','type':'COUNTER','unit':'x'},{'id':'a','name':'B','type':'TIMER','unit':'x'}]");
        Screen.prefs().edit().putString("tracked_habits", saved).commit();
        start();
        // Loading fails softly: the habit list stays empty and habitMessage carries the damaged
        // text.
        assertEquals(DAMAGED, model.uiState.getValue().habitMessage);
        assertTrue(model.uiState.getValue().habits.isEmpty());
        screen.click("Manage");
        assertTrue(screen.all(), screen.all().contains(DAMAGED));
        // The damaged text is kept as it was.
        assertEquals(saved, Screen.prefs().getString("tracked_habits", null));
    }

    @Test
    public void editorRefusesAnEmptyNameAndADuplicateIdThenRenamesAddsATimerAndSaves() throws Exception {
        start();
        TrackedHabit reading = model.uiState.getValue().habits.get(0);
        screen.click("Manage");
        screen.click("New habit");
        // A new habit with an empty name is refused with an on-screen message.
        screen.click("Save");
        assertTrue(screen.all(), screen.all().contains("A habit needs a name."));
        // Field 4 is the name; the id comes from it (Calm gives calm below), so Reading clashes
        // with the existing reading habit.
        screen.type(4, "Reading");
        screen.click("Save");
        screen.await(() -> DUPLICATE.equals(model.uiState.getValue().habitMessage));
        assertTrue(screen.all(), screen.all().contains(DUPLICATE));
        // Nothing is stored after the refusal.
        assertNull(Screen.prefs().getString("tracked_habits", null));
        // The second Timer control, index 1, sets the new habit's type; Meditation chooses its
        // category, giving sync id meditation-timer.
        screen.click("Timer", 1);
        screen.click("Meditation");
        // Field 0 renames the existing habit to Books; fields 5 and 6 take the preset minutes as
        // comma-separated text and the note prompt.
        screen.type(0, "Books");
        screen.type(4, "Calm");
        screen.type(5, "5, 25");
        screen.type(6, "How was it?");
        screen.click("Save");
        List<TrackedHabit> expected = asList(renamed(reading, "Books"),
                new TrackedHabit("calm", "Calm", TIMER, "minutes", "How was it?", asList(4, 6, 8, 10), asList(5, 25), "meditation-timer"));
        screen.await(() -> model.uiState.getValue().habits.equals(expected));
        String shown = screen.all();
        // With Edit habits gone, the editor has closed after the save.
        assertTrue(shown, shown.contains("Books") && shown.contains("Calm") && !shown.contains("Edit habits"));
        // A fresh repository loads the same list the view model holds.
        assertEquals(expected, repo().loadTrackedHabits(AppLanguage.ENGLISH));
    }

    @Test
    public void trackedHabitScreenLogsSessionsAndShowsTheWeek() throws Exception {
        // Two stored habits: a counter with increments 4 and 6, and a timer with presets 15 and
        // 30.
        Screen.prefs().edit().putString("tracked_habits", j("[{'id':'reading','syncId':'reading-counter','name':'Reading','type':'COUNTER',"
                + "'unit':'pages','notePrompt':'What?','quickIncrements':[4,6],'presetMinutes':[10]},{'id':'calm','syncId':'meditation-timer',"
                + "'name':'Calm','type':'TIMER','unit':'minutes','notePrompt':'How?','quickIncrements':[1],'presetMinutes':[15,30]}]")).commit();
        // A 10-page session for yesterday, inserted before start, so the week opens at 10.
        insert(repo().openDatabase().getWritableDatabase(), "y", "reading", today.minusDays(1), 10, "");
        start();
        screen.click("Reading");
        screen.click("+4");
        screen.type(0, "Chapter 1");
        screen.click("Log");
        // +4 and then +6 take the week from 10 to 14 to 20; today's two sessions appear as one day
        // line of 10.
        screen.await(() -> week("reading") == 14);
        screen.click("+6");
        screen.click("Log");
        screen.await(() -> week("reading") == 20);
        String shown = screen.all();
        assertTrue(shown, shown.contains("This week: 20 pages") && shown.contains(today.minusDays(1) + ": 10 pages")
                && shown.contains(today + ": 10 pages") && shown.contains("• Chapter 1"));
        screen.click("Back");
        screen.click("Calm");
        // 15 min is the first Calm preset as amount formats it.
        screen.click("15 min");
        screen.click("Log");
        screen.await(() -> week("calm") == 15);
        screen.click("Back");
        assertTrue(screen.all(), screen.all().contains("This week: 15 min"));
        // Only the first session has a note, so one row matches and its value reads back as 4.0.
        assertEquals("reading " + today + " 4.0 Chapter 1", rows(model.repository.database.getReadableDatabase(), "habit, day, value, note", "note != ''"));
    }

    @Test
    public void oldHistoryMovesIntoSessionsOnce() throws Exception {
        String d2 = today.minusDays(2).toString(), d1 = today.minusDays(1).toString();
        // Day d2 has total 10 but sessions of only 7, so a session of 3 with an empty note makes
        // up the rest; day d1 has notes only and becomes one session of 3 with the first note.
        String history = j("{'reading':{'" + d2 + "':{'total':10,'sessions':[{'value':7,'note':'Ch 1'}]},'" + d1 + "':{'total':3,'notes':['Ch 2']}}}");
        Screen.prefs().edit().putString("habit_logs_v2", history).commit();
        start();
        // Moved sessions get ids legacy:habit:day:index, counting from 0 within each day.
        assertEquals(asList(
                new DayHabitLog("reading", d2, 10, asList(new HabitSession(7, "Ch 1", "legacy:reading:" + d2 + ":0"),
                        new HabitSession(3, "", "legacy:reading:" + d2 + ":1"))),
                new DayHabitLog("reading", d1, 3, asList(new HabitSession(3, "Ch 2", "legacy:reading:" + d1 + ":0")))),
                model.uiState.getValue().metricValues.get("reading"));
        assertTrue(screen.all(), screen.all().contains("This week: 13"));
        // Three sessions reach the table, and the old pref is kept unchanged.
        assertEquals(3, DatabaseUtils.queryNumEntries(repo().openDatabase().getReadableDatabase(), "sessions"));
        assertEquals(history, Screen.prefs().getString("habit_logs_v2", null));
    }

    @Test
    public void savedHabitsFollowTheirRulesOrAreRefusedAndLeftAlone() {
        // The built-in first habit: id reading, increments 4, 6, 8, 10 and presets 10, 15, 20, 30.
        TrackedHabit first = load(repo(), AppLanguage.ENGLISH).get(0);
        assertEquals(asList("reading", "Reading", asList(4, 6, 8, 10), asList(10, 15, 20, 30)),
                asList(first.getId(), first.getName(), first.getQuickIncrements(), first.getPresetMinutes()));
        // The first entry reuses id reading with another name, a padded unit and its own prompt,
        // yet loads as the whole English default; the timer run keeps its name, prompt, empty
        // increments and sync id, but its unit becomes minutes.
        Screen.prefs().edit().putString("tracked_habits", j("[{'id':'reading','name':'阅读','type':'COUNTER','unit':' Pages ','notePrompt':'Session note'},"
                + "{'id':'run','name':'Reading','type':'TIMER','unit':'KM','quickIncrements':[],'presetMinutes':[5],'syncId':'exercise-timer'}]")).commit();
        assertEquals(asList(
                new TrackedHabit("reading", "Reading", COUNTER, "pages", "What did you read? (e.g. book title, chapter)", asList(4, 6, 8, 10), asList(10, 15, 20, 30), "reading-counter"),
                new TrackedHabit("run", "Reading", TIMER, "minutes", "Session note", asList(), asList(5), "exercise-timer")),
                repo().loadTrackedHabits(AppLanguage.ENGLISH));

        String h = "'name':'A','unit':'x','type':";
        // Bad lists in order: a shared sync id, a blank id, a blank sync id, a zero increment, a
        // negative preset, an unknown type, a missing name, and text that is not JSON.
        for (String bad : new String[]{
                "[{'id':'a'," + h + "'COUNTER','syncId':'s'},{'id':'b'," + h + "'COUNTER','syncId':'s'}]",
                "[{'id':' '," + h + "'COUNTER'}]", "[{'id':'a'," + h + "'COUNTER','syncId':' '}]",
                "[{'id':'a'," + h + "'COUNTER','quickIncrements':[0]}]", "[{'id':'a'," + h + "'TIMER','presetMinutes':[-5]}]",
                "[{'id':'a'," + h + "'CLOCK'}]", "[{'id':'a','type':'COUNTER','unit':'x'}]", "{"}) {
            Screen.prefs().edit().putString("tracked_habits", j(bad)).commit();
            HabitRepository repo = repo();
            try {
                repo.loadTrackedHabits(AppLanguage.ENGLISH);
                fail(bad);
            } catch (IllegalStateException e) {
                // Each refusal throws IllegalStateException with the damaged text and leaves the
                // pref unchanged.
                assertEquals(bad, DAMAGED, e.getMessage());
            }
            assertEquals(j(bad), Screen.prefs().getString("tracked_habits", null));
            // The same repository then loads a valid entry; with no sync id given, id a and type
            // COUNTER give a-counter.
            Screen.prefs().edit().putString("tracked_habits", j("[{'id':'a'," + h + "'COUNTER'}]")).commit();
            assertEquals("a-counter", load(repo, AppLanguage.ENGLISH).get(0).getSyncId());
        }
    }

    @Test
    public void savingRefusesBadCategoriesAndRetypingHabitsWithSessions() throws Exception {
        start();
        TrackedHabit reading = model.uiState.getValue().habits.get(0);
        // A session on reading locks its type and unit.
        insert(model.repository.openDatabase().getWritableDatabase(), "r", "reading", today, 4, "");
        // walk reusing reading's sync id is refused.
        save(DUPLICATE, reading, habit("walk", COUNTER, "reading-counter"));
        // Retyping reading as a timer is refused because it has a session.
        save(UNIT, habit("reading", TIMER, "reading-timer"));
        // An upper-case category is refused with the same message, while water-counter in lower
        // case is accepted below.
        save(DUPLICATE, reading, habit("walk", COUNTER, "Water-counter"));
        // Changing only the unit to chapters is refused too.
        save(UNIT, new TrackedHabit("reading", reading.getName(), COUNTER, "chapters", reading.getNotePrompt(),
                reading.getQuickIncrements(), reading.getPresetMinutes(), reading.getSyncId()));
        // yoga-counter is refused as well.
        save(DUPLICATE, reading, habit("walk", COUNTER, "yoga-counter"));
        // After the refusals, the habits and the pref are both unchanged.
        assertEquals(asList(reading), model.uiState.getValue().habits);
        assertNull(Screen.prefs().getString("tracked_habits", null));
        // reading still exists after the rename, so the selection stays on it.
        save(null, habit("walk", COUNTER, "water-counter"), renamed(reading, "Books"));
        assertEquals("reading", model.uiState.getValue().selectedHabitId);
        // A list without reading is accepted despite reading's session, and the selection moves to
        // walk.
        save(null, habit("walk", TIMER, "meditation-timer"));
        assertEquals("walk", model.uiState.getValue().selectedHabitId);
        // The stored JSON lists syncId second, after id.
        assertEquals("[{\"id\":\"walk\",\"syncId\":\"meditation-timer\",\"name\":\"walk\",\"type\":\"TIMER\",\"unit\":\"minutes\",\"notePrompt\":\"p\","
                + "\"quickIncrements\":[4,6,8,10],\"presetMinutes\":[10,15,20,30]}]", Screen.prefs().getString("tracked_habits", null));
        assertEquals(model.uiState.getValue().habits, model.repository.trackedHabits);
    }

    @Test
    public void malformedOrDisagreeingHistoryIsRefusedAndKeptOtherFormsMoveIn() {
        // Habit a is always valid, so each fault sits in b: an impossible date, a negative total,
        // sessions that are not an array, a session without a value, a session value of 2 above a
        // total of 1, and a negative session value.
        String[][] cases = {{"2026-02-30", "'total':1", HISTORY}, {"2026-01-01", "'total':-1", HISTORY},
                {"2026-01-01", "'total':1,'sessions':'x'", HISTORY}, {"2026-01-01", "'total':1,'sessions':[{'note':'n'}]", HISTORY},
                {"2026-01-01", "'total':1,'sessions':[{'value':2}]", DISAGREE}, {"2026-01-01", "'total':3,'sessions':[{'value':-1},{'value':2}]", DISAGREE}};
        for (String[] c : cases) {
            String history = j("{'a':{'2026-01-01':{'total':1}},'b':{'" + c[0] + "':{" + c[1] + "}}}");
            Screen.prefs().edit().putString("habit_logs_v2", history).commit();
            HabitRepository repo = repo();
            try {
                // The move runs inside openDatabase, which throws here.
                repo.openDatabase();
                fail(history);
            } catch (RuntimeException e) {
                assertEquals(history, c[2], e.getMessage());
            }
            SQLiteDatabase db = repo.database.getReadableDatabase();
            // Neither sessions nor migration gained a row, so valid habit a was not moved either.
            assertEquals(history, 0, DatabaseUtils.queryNumEntries(db, "sessions") + DatabaseUtils.queryNumEntries(db, "migration"));
            assertEquals(history, Screen.prefs().getString("habit_logs_v2", null));
            // Closed so the next case opens a fresh database.
            repo.database.close();
        }
        Screen.prefs().edit().putString("habit_logs_v2", j("{'a':{'2026-01-01':{'total':5},'2026-01-02':{'total':0},"
                + "'2026-01-03':{'total':0,'notes':['x']},'2026-01-04':{'total':3,'notes':['n1','','n2']},'2026-01-05':{'total':2,'notes':[]},"
                + "'2026-01-06':{'total':4,'sessions':[{'value':1},{'value':3,'note':'s'}]}}}")).commit();
        // Zero-total days add nothing; a notes-only day gives its total to the first non-empty
        // note and 0 to later ones, skipping empty notes; an empty notes list gives one session
        // without a note; sessions that sum to the total move as they are.
        assertEquals("legacy:a:2026-01-01:0 5.0 ,legacy:a:2026-01-04:0 3.0 n1,legacy:a:2026-01-04:1 0.0 n2,"
                + "legacy:a:2026-01-05:0 2.0 ,legacy:a:2026-01-06:0 1.0 ,legacy:a:2026-01-06:1 3.0 s", rows(repo().openDatabase().getReadableDatabase(), "id, value, note", "1"));
    }

    @Test
    public void weekCoversSevenDaysAndSessionsMustBeFiniteAndNonNegative() {
        HabitRepository repo = repo();
        SQLiteDatabase db = repo.openDatabase().getWritableDatabase();
        // The oldest day of the week: today minus 6, so seven days including today.
        LocalDate first = today.minusDays(6);
        // Rows for today minus 7 and for tomorrow lie outside the week and must be left out.
        insert(db, "1", "b", today.minusDays(7), 9, "");
        insert(db, "2", "a", today, 2, "");
        insert(db, "3", "b", first, 1.5, "x");
        insert(db, "4", "b", first, 2, "");
        insert(db, "5", "a", today.plusDays(1), 9, "");
        // insertSession throws IllegalArgumentException for a negative, NaN or infinite value.
        for (double bad : new double[]{-1, Double.NaN, Double.POSITIVE_INFINITY}) {
            try {
                insert(db, "bad", "a", today, bad, "");
                fail("accepted " + bad);
            } catch (IllegalArgumentException expected) {
            }
        }
        Map<String, List<DayHabitLog>> week = repo.weeklyTotals();
        // b's two sessions on the oldest day add to 1.5 + 2 = 3.5, each kept with its note and id.
        assertEquals(asList(new DayHabitLog("b", first.toString(), 3.5, asList(new HabitSession(1.5, "x", "3"), new HabitSession(2, "", "4")))), week.get("b"));
        assertEquals(asList(new DayHabitLog("a", today.toString(), 2, asList(new HabitSession(2, "", "2")))), week.get("a"));
    }

    private Screen start() throws Exception {
        screen = Screen.start();
        model = new ViewModelProvider(screen.activity).get(MainViewModel.class);
        // Waits for isReady so habits and history have loaded before any click.
        screen.await(() -> model.isReady().getValue());
        return screen;
    }

    /**
     * A null message means success: wait until no message shows and the habits equal the given
     * list; otherwise wait for that exact message.
     */
    private void save(String message, TrackedHabit... habits) throws Exception {
        model.updateHabits(asList(habits));
        screen.await(() -> Objects.equals(message, model.uiState.getValue().habitMessage)
                && (message != null || model.uiState.getValue().habits.equals(asList(habits))));
    }

    private double week(String habit) {
        return model.uiState.getValue().metricValues.getOrDefault(habit, asList()).stream().mapToDouble(DayHabitLog::getTotal).sum();
    }

    private static HabitRepository repo() {
        return new HabitRepository(RuntimeEnvironment.getApplication());
    }

    @SuppressWarnings("unchecked")
    private static List<TrackedHabit> load(HabitRepository repo, AppLanguage language) {
        return repo.loadTrackedHabits(language);
    }

    private static TrackedHabit habit(String id, HabitType type, String syncId) {
        // A test habit whose name equals its id; timers get minutes and counters pages.
        return new TrackedHabit(id, id, type, type == TIMER ? "minutes" : "pages", "p", asList(4, 6, 8, 10), asList(10, 15, 20, 30), syncId);
    }

    private static TrackedHabit renamed(TrackedHabit h, String name) {
        return new TrackedHabit(h.getId(), name, h.getType(), h.getUnit(), h.getNotePrompt(), h.getQuickIncrements(), h.getPresetMinutes(), h.getSyncId());
    }

    private static void insert(SQLiteDatabase db, String id, String habit, LocalDate day, double value, String note) {
        SessionDatabase.insertSession(db, id, habit, day.toString(), value, note);
    }

    /** The sessions matching where, ordered by id, as text: columns joined by spaces, rows by commas. */
    private static String rows(SQLiteDatabase db, String columns, String where) {
        // For columns id, value this builds group_concat(id || ' ' || value, ','); where is pasted
        // in as raw SQL.
        return DatabaseUtils.stringForQuery(db, "SELECT group_concat(" + columns.replace(", ", " || ' ' || ")
                + ", ',') FROM (SELECT * FROM sessions WHERE " + where + " ORDER BY id)", null);
    }

    private static String j(String json) {
        // Every single quote becomes a double quote, so test JSON can sit inside Java strings
        // without escapes.
        return json.replace('\'', '"');
    }

    /** Lets the app's main-thread and background work run until the condition holds (10 s). */
}
