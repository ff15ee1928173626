/*
 * Keeps the app's habit definitions, settings and session history. Small values and the habit list
 * live in a private SharedPreferences file, and sessions live in a SQLite database reached through
 * SessionDatabase. loadTrackedHabits parses the saved habit JSON once, checks it and caches it in
 * a volatile field; it throws rather than falling back when the payload is damaged. weeklyTotals
 * reaches the database through openDatabase, which on first use copies legacy habit logs into the
 * session table inside one transaction. setLanguage clears the habit cache so the next load
 * re-localizes names and prompts, and getThemeMode caches its parsed value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.mellano.companion.DayHabitLog;
import com.mellano.companion.HabitSession;
import com.mellano.companion.HabitType;
import com.mellano.companion.R;
import com.mellano.companion.ThemeMode;
import com.mellano.companion.TrackedHabit;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Cached fields are volatile. Writes to trackedHabits and to the folder fields happen under the
 * instance lock, and preference writes use apply, which writes to disk asynchronously.
 */
public final class HabitRepository {
    public HabitRepository(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("temperans-health-connect", Context.MODE_PRIVATE);
        // Version 1 of habit-sessions.db; the helper opens the file lazily, on the first
        // getWritableDatabase call in openDatabase.
        this.database = new SessionDatabase(context, "habit-sessions.db", null, 1);
    }

    public final Context context;
    public final SharedPreferences preferences;
    public final SessionDatabase database;

    /**
     * Null until loadTrackedHabits fills it; setLanguage resets it to null so the list is rebuilt
     * for the new language.
     */
    public volatile List trackedHabits;

    /**
     * openDatabase resets this to null on every call, whether or not it migrated anything.
     */
    public volatile Map habitTotals;

    public volatile Set enabledMetrics;

    /**
     * setFolderUri sets this and folderChosen together under the instance lock, so a reader
     * holding the lock never sees the flag without the URI.
     */
    public volatile String folderUri;

    public volatile boolean folderChosen;

    public volatile AppLanguage language;

    /**
     * Cache for getThemeMode; null means the preference has not been read yet.
     */
    public volatile ThemeMode themeMode;

    public volatile Boolean quoteEnabled;

    public volatile Boolean habitBannerDismissed;

    public volatile Boolean quickStartDismissed;

    public volatile Boolean onboardingCompleted;

    public volatile Boolean exportEnabled;

    /**
     * Returns the cached list or builds it. With no tracked_habits preference the localized
     * defaults are used; otherwise every saved entry is parsed, filled with defaults for optional
     * keys, checked and cached. A damaged payload raises IllegalStateException and leaves the
     * cache null, so each later call parses again and throws again until the preference changes.
     */
    public final List loadTrackedHabits(AppLanguage language) {
        // Throws NullPointerException when language is null, before any cache check.
        language.getClass();
        // Lock-free fast path: the volatile read returns a list another thread has already
        // published.
        List trackedHabits = this.trackedHabits;
        if (trackedHabits != null) {
            return trackedHabits;
        }
        synchronized (this) {
            // Read again under the lock so two threads that both missed the fast path parse only
            // once.
            trackedHabits = this.trackedHabits;
            if (trackedHabits == null) {
                // Built even when a payload exists, but cached only when the preference is absent.
                trackedHabits = ListBuilders.defaultHabits(this.context, language);
                String payload = this.preferences.getString("tracked_habits", null);
                if (payload == null) {
                    this.trackedHabits = trackedHabits;
                } else {
                    Object result;
                    parsed: {
                        try {
                            JSONArray json = new JSONArray(payload);
                            ArrayList habits = new ArrayList<>();
                            result = habits;
                            int length = json.length();
                            for (int index = 0; index < length; index++) {
                                JSONObject item = json.getJSONObject(index);
                                String id = item.getString("id");
                                String name = item.getString("name");
                                String type = item.getString("type");
                                // An unknown type name makes valueOf throw
                                // IllegalArgumentException, and a missing required key makes
                                // getString throw JSONException. The catch below turns either into
                                // the damaged-settings error.
                                HabitType typeValue = HabitType.valueOf(type);
                                String unit = item.getString("unit");
                                // Fallback prompt for entries without notePrompt, taken from
                                // resources for the requested language.
                                String defaultPrompt = MathUtils.localizedContext(this.context, language).getString(R.string.default_habit_note_prompt);
                                String notePrompt = item.optString("notePrompt", defaultPrompt);
                                ArrayList quickIncrements = new ArrayList<>();
                                JSONArray incrementsJson = item.optJSONArray("quickIncrements");
                                if (incrementsJson != null) {
                                    int count = incrementsJson.length();
                                    for (int i = 0; i < count; i++) {
                                        quickIncrements.add(Integer.valueOf(incrementsJson.getInt(i)));
                                    }
                                } else {
                                    // A missing quickIncrements array becomes 4, 6, 8, 10; an
                                    // explicit empty array stays empty.
                                    quickIncrements.addAll(ListBuilders.listOf(new Integer[]{4, 6, 8, 10}));
                                }

                                ArrayList presetMinutes = new ArrayList<>();
                                JSONArray presetsJson = item.optJSONArray("presetMinutes");
                                if (presetsJson != null) {
                                    int count = presetsJson.length();
                                    for (int i = 0; i < count; i++) {
                                        presetMinutes.add(Integer.valueOf(presetsJson.getInt(i)));
                                    }
                                } else {
                                    // Likewise a missing presetMinutes array becomes 10, 15, 20,
                                    // 30, while an explicit empty array is kept.
                                    presetMinutes.addAll(ListBuilders.listOf(new Integer[]{10, 15, 20, 30}));
                                }

                                // Older saves stored the built-in reading habit with fixed texts; swap them for localized ones.
                                boolean isReading = Equality.areEqual(id, "reading");
                                Set oldEnglishNames = SetsKt.setOf(new String[]{"Reading", "\u9605\u8bfb"});
                                Set oldPrompts = SetsKt.setOf(new String[]{"What did you read? (e.g. book title, chapter)",
                                        "\u4f60\u8bfb\u4e86\u4ec0\u4e48\uff1f\uff08\u4f8b\u5982\uff1a\u4e66\u540d\u3001\u7ae0\u8282\uff09",
                                        "Session note", "\u4f1a\u8bdd\u5907\u6ce8"});
                                // Only the built-in reading habit is touched, and only when its
                                // text still matches one of the old fixed strings, so a name the
                                // user changed survives.
                                if (isReading && oldEnglishNames.contains(name)) {
                                    name = MathUtils.localizedContext(this.context, language).getString(R.string.default_habit_reading_name);
                                }

                                if (isReading && oldPrompts.contains(notePrompt)) {
                                    notePrompt = MathUtils.localizedContext(this.context, language).getString(R.string.default_habit_reading_prompt);
                                }

                                // These getClass calls throw NullPointerException on a null value
                                // before the TrackedHabit is built.
                                id.getClass();
                                name.getClass();
                                String unitValue;
                                // Timer habits always get the unit minutes, whatever was saved;
                                // other types pass their saved unit through
                                // HabitKeys.normalizeUnit.
                                if (typeValue == HabitType.TIMER) {
                                    unitValue = "minutes";
                                } else {
                                    unit.getClass();
                                    unitValue = HabitKeys.normalizeUnit(unit);
                                }

                                notePrompt.getClass();
                                // An entry without syncId gets HabitKeys.defaultSyncId of its id
                                // and type.
                                String syncIdText = item.optString("syncId", HabitKeys.defaultSyncId(id, typeValue));
                                syncIdText.getClass();
                                habits.add(new TrackedHabit(id, name, typeValue, unitValue, notePrompt, quickIncrements, presetMinutes, syncIdText));
                            }

                            // Each habit needs a non-blank id and syncId, and strictly positive
                            // increments and presets. For example, quickIncrements [5, 0] hits 0
                            // <= 0, breaks out of the invalid block and throws. Valid habits reach
                            // the continue and skip the throw.
                            if (!habits.isEmpty()) {
                                int habitCount = habits.size();
                                int index = 0;
                                while (index < habitCount) {
                                    TrackedHabit habit = (TrackedHabit) habits.get(index);
                                    index++;
                                    invalid: {
                                        if (!StringUtils.isBlank(habit.getId()) && !StringUtils.isBlank(habit.getSyncId())) {
                                            List increments = habit.getQuickIncrements();
                                            Iterator incrementIterator = increments.iterator();
                                            while (incrementIterator.hasNext()) {
                                                if (((Number) incrementIterator.next()).intValue() <= 0) {
                                                    break invalid;
                                                }
                                            }
                                            List presets = habit.getPresetMinutes();
                                            Iterator presetIterator = presets.iterator();
                                            while (presetIterator.hasNext()) {
                                                if (((Number) presetIterator.next()).intValue() <= 0) {
                                                    break invalid;
                                                }
                                            }
                                            continue;
                                        }
                                    }
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                            }

                            // Duplicate check: ids are collected and compared as a set. Two
                            // entries with id reading give a set of size 1 against a list of 2, so
                            // the code falls through to the duplicate-ID exception.
                            ArrayList ids = new ArrayList<>(CollectionSizes.sizeOrDefault(habits));
                            int total = habits.size();
                            int position = 0;
                            while (position < total) {
                                Object element = habits.get(position);
                                position++;
                                ids.add(((TrackedHabit) element).getId());
                            }

                            if (CollectionUtils.toSet(ids).size() == habits.size()) {
                                ArrayList syncIds = new ArrayList<>(CollectionSizes.sizeOrDefault(habits));
                                int syncTotal = habits.size();
                                int syncPosition = 0;
                                while (syncPosition < syncTotal) {
                                    Object element = habits.get(syncPosition);
                                    syncPosition++;
                                    syncIds.add(((TrackedHabit) element).getSyncId());
                                }

                                // Sync IDs must be unique too, and only when both checks pass does
                                // break parsed keep result as the parsed list. An empty array
                                // passes both checks (0 equals 0), so an empty list is cached
                                // instead of the defaults.
                                if (CollectionUtils.toSet(syncIds).size() == habits.size()) {
                                    break parsed;
                                }
                            }

                            throw new IllegalArgumentException("Duplicate saved habit IDs; original definitions were preserved.");
                        } catch (Throwable error) {
                            result = new Failure(error);
                        }
                    }

                    // The preference is not rewritten on failure, and the cause is kept on the
                    // IllegalStateException.
                    Throwable reason = Failure.exceptionOrNull(result);
                    if (reason != null) {
                        throw new IllegalStateException("Saved habit settings are damaged. The original data was preserved.", reason);
                    }

                    trackedHabits = (List) result;
                    this.trackedHabits = trackedHabits;
                }
            }
        }
        return trackedHabits;
    }

    /**
     * Runs DeferredTask for this repository on the IO dispatcher through withContext. The return
     * value is either the task's result or the coroutine suspension marker, and completion is
     * delivered through continuation.
     */
    public final Object loadHabitsAsync(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new DeferredTask(this, null, 0), continuation);
    }

    /**
     * Groups sessions per day for the seven days ending today in the device time zone. Start and
     * end are yyyy-MM-dd strings from LocalDate.toString, and going through openDatabase means any
     * pending legacy migration runs first.
     */
    public final LinkedHashMap<String, List<DayHabitLog>> weeklyTotals() {
        LocalDate today = LocalDate.now(ZoneId.systemDefault());
        SessionDatabase openDatabase = this.openDatabase();
        String weekStart = today.minusDays(6L).toString();
        String weekEnd = today.toString();
        return openDatabase.groupSessionsByDay(weekStart, weekEnd);
    }

    /**
     * Updates memory first, then queues the preference write with apply, so the stored folder_uri
     * can briefly lag the field.
     */
    public final void setFolderUri(String uri) {
        synchronized (this) {
            this.folderUri = uri;
            this.folderChosen = true;
        }

        SharedPreferences preferences = this.preferences;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("folder_uri", uri);
        editor.apply();
    }

    /**
     * Clearing the habit cache makes the next loadTrackedHabits rebuild the defaults and the
     * localized reading texts for the new language. The stored value is the enum name.
     */
    public final void setLanguage(AppLanguage language) {
        this.language = language;
        synchronized (this) {
            this.trackedHabits = null;
        }

        SharedPreferences preferences = this.preferences;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("language", language.name());
        editor.apply();
    }

    /**
     * Returns the session database after making sure the one-time preferences-v2 migration has
     * run. The helper's monitor serializes callers, so two threads cannot both find the marker
     * missing and copy the logs twice.
     */
    public final SessionDatabase openDatabase() {
        SQLiteOpenHelper database = this.database;
        // Wraps readLegacyHabitLogs without calling it; it is invoked only when the marker row is
        // absent.
        MultiStepTask legacyLogs = new MultiStepTask(0, this, HabitRepository.class, "readLegacyHabitLogs", "readLegacyHabitLogs()Ljava/util/Map;", 0, 1);
        synchronized (database) {
            SQLiteDatabase writableDatabase = database.getWritableDatabase();
            // A row named preferences-v2 in the migration table marks the copy as already done.
            Cursor cursor = writableDatabase.rawQuery("SELECT name FROM migration WHERE name='preferences-v2'", null);

            boolean alreadyMigrated;
            try {
                alreadyMigrated = cursor.moveToFirst();
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    MathUtils.closeFinally(cursor, error);
                }
            }

            if (alreadyMigrated) {
                cursor.close();
            } else {
                cursor.close();
                // Copy the habit logs kept in the old preferences into the session table, once.
                Map legacyHabitLogs = (Map) legacyLogs.invoke();
                // All inserts and the marker row share this transaction. Any exception skips
                // setTransactionSuccessful, endTransaction then rolls everything back, and the
                // next call retries the whole copy.
                writableDatabase.beginTransaction();

                try {
                    for (Map.Entry entry : (Set<Map.Entry>) legacyHabitLogs.entrySet()) {
                        String habitId = (String) entry.getKey();
                        for (DayHabitLog log : (List<DayHabitLog>) entry.getValue()) {
                            // Parsing only checks the date; a malformed date throws and aborts the
                            // migration.
                            LocalDate.parse(log.getDate());
                            List sessions = log.getSessions();
                            // A day logged without sessions becomes a single session worth its
                            // total.
                            if (sessions.isEmpty()) {
                                sessions = ListBuilders.singletonList(new HabitSession(log.getTotal(), null, null, 6, null));
                            }

                            // The total must be finite and not negative: NaN fails the >= test,
                            // and infinity fails the MAX_VALUE test.
                            if (!(Math.abs(log.getTotal()) <= Double.MAX_VALUE) || !(log.getTotal() >= 0.0)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }

                            Iterator sessionIterator = sessions.iterator();
                            double sessionTotal = 0.0;
                            while (sessionIterator.hasNext()) {
                                sessionTotal += ((HabitSession) sessionIterator.next()).getValue();
                            }

                            disagree: {
                                if (!sessions.isEmpty()) {
                                    for (HabitSession session : (List<HabitSession>) sessions) {
                                        // Each session value follows the same finite, non-negative
                                        // rule; one bad value breaks out to the disagreement
                                        // exception.
                                        if (Math.abs(session.getValue()) <= Double.MAX_VALUE && session.getValue() >= 0.0) {
                                            continue;
                                        }
                                        break disagree;
                                    }
                                }

                                // Sessions may sum to at most the total plus 1e-6, and any larger
                                // remainder is added as an extra session. Example: total 30 with
                                // sessions 10 and 15 sums to 25, so a session of 5 is appended.
                                // Sessions of 20 and 15 sum to 35 and throw.
                                if (Math.abs(sessionTotal) <= Double.MAX_VALUE && sessionTotal <= log.getTotal() + 1e-06) {
                                    double remainder = log.getTotal() - sessionTotal;
                                    if (remainder > 1e-06) {
                                        sessions = CollectionUtils.plus(sessions, new HabitSession(remainder, null, null, 6, null));
                                    }

                                    Iterator insertIterator = sessions.iterator();
                                    int index = 0;
                                    while (insertIterator.hasNext()) {
                                        HabitSession session = (HabitSession) insertIterator.next();
                                        // Row IDs are legacy:habitId:date:index, with index
                                        // counting from 0 per day, so the three sessions above get
                                        // indexes 0, 1 and 2.
                                        SessionDatabase.insertSession(writableDatabase, "legacy:" + habitId + ":" + log.getDate() + ":" + index,
                                                habitId, log.getDate(), session.getValue(), session.getNote());
                                        index++;
                                    }
                                    continue;
                                }
                            }

                            throw new IllegalArgumentException("Legacy session totals disagree; original history was preserved.");
                        }
                    }

                    // Written inside the transaction, so the marker exists only if every log was
                    // copied.
                    writableDatabase.execSQL("INSERT INTO migration(name) VALUES ('preferences-v2')");
                    writableDatabase.setTransactionSuccessful();
                } finally {
                    writableDatabase.endTransaction();
                }
            }
        }

        // Runs on every call, migrated or not, discarding any cached totals.
        this.habitTotals = null;
        return this.database;
    }

    /**
     * Reads theme_mode once and caches it. A missing key gives SYSTEM, and a stored name that is
     * not a ThemeMode constant falls back to SYSTEM instead of throwing. The cache is set without
     * the lock, so concurrent first calls may each parse, with the same result.
     */
    public final ThemeMode getThemeMode() {
        ThemeMode themeMode = this.themeMode;
        if (themeMode != null) {
            return themeMode;
        }
        String stored = this.preferences.getString("theme_mode", "SYSTEM");
        String name = stored != null ? stored : "SYSTEM";

        Object parsed;
        try {
            parsed = ThemeMode.valueOf(name);
        } catch (Throwable error) {
            parsed = new Failure(error);
        }

        ThemeMode fallback = ThemeMode.SYSTEM;
        return this.themeMode = (ThemeMode) (parsed instanceof Failure ? fallback : parsed);
    }
}
