/*
 * Stores habit sessions in an SQLite table and reads them back grouped by habit and day.
 * insertSession writes one row through a database handle the caller supplies. groupSessionsByDay
 * queries a day range, groups the rows by habit and day, then regroups those groups by habit and
 * sums each day's values. onCreate creates the sessions table, with two indexes, that both methods
 * rely on.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.mellano.companion.DayHabitLog;
import com.mellano.companion.HabitSession;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.MapsKt;

public final class SessionDatabase extends SQLiteOpenHelper {
    public static void insertSession(
            SQLiteDatabase database, String id, String habit, String day, double value, String note) {
        // Accepts only finite, non-negative values: infinities fail the abs test and NaN fails
        // both comparisons. Example: -1.0 or NaN goes to Logger.fail and no row is written.
        if (Math.abs(value) <= Double.MAX_VALUE && value >= 0) {
            ContentValues content = new ContentValues();
            content.put("id", id);
            content.put("habit", habit);
            content.put("day", day);
            content.put("value", value);
            content.put("note", note);
            // insertOrThrow raises SQLException on a constraint failure, such as a duplicate id.
            database.insertOrThrow("sessions", null, content);
        } else {
            Logger.fail("Failed requirement.");
        }
    }

    /**
     * Synchronized on this helper, so concurrent callers run the query and grouping one at a time.
     */
    public final synchronized LinkedHashMap groupSessionsByDay(String start, String end) {
        LinkedHashMap<HabitDayKey, List<HabitSession>> grouped = new LinkedHashMap<>();

        SQLiteDatabase database = this.getReadableDatabase();
        // BETWEEN is inclusive at both ends and compares day as text. Ordering by day, then rowid,
        // fixes the order in which keys first appear.
        String query = "SELECT habit, day, value, note, id FROM sessions WHERE day BETWEEN ? AND ? ORDER BY day, rowid";
        final String[] selectionArgs = new String[]{start, end};
        Cursor cursor = database.rawQuery(query, selectionArgs);

        try {
            while (cursor.moveToNext()) {
                String habit = cursor.getString(0);
                String day = cursor.getString(1);
                HabitDayKey key = new HabitDayKey(habit, day);
                // The first row of a habit-day pair creates its list, and later rows with an equal
                // key append to it in rowid order.
                List<HabitSession> sessions = grouped.get(key);
                if (sessions == null) {
                    sessions = new ArrayList<>();
                    grouped.put(key, sessions);
                }

                // requireNonNull throws NullPointerException if either column comes back null, and
                // that exception also passes through the catch below.
                String note = Objects.requireNonNull(cursor.getString(3));
                String sessionId = Objects.requireNonNull(cursor.getString(4));
                sessions.add(new HabitSession(cursor.getDouble(2), note, sessionId));
            }
        } catch (Throwable e) {
            // Closes the cursor, attaching any close failure to the original error
            MathUtils.closeSuppressed(cursor, e);
            throw e;
        }

        // The success path closes the cursor here, while the catch handles the failure path.
        cursor.close();

        // Regroups by habit, keeping habits in the order their first row appeared. Example: rows
        // (run, d1), (read, d1), (run, d2) give run with [d1, d2] and read with [d1].
        LinkedHashMap<String, List<Map.Entry<HabitDayKey, List<HabitSession>>>> entriesByHabit = new LinkedHashMap<>();
        for (Map.Entry<HabitDayKey, List<HabitSession>> entry : grouped.entrySet()) {
            String habit = (String) entry.getKey().first;
            List<Map.Entry<HabitDayKey, List<HabitSession>>> habitEntries = entriesByHabit.get(habit);
            if (habitEntries == null) {
                habitEntries = new ArrayList<>();
                entriesByHabit.put(habit, habitEntries);
            }

            habitEntries.add(entry);
        }

        LinkedHashMap<String, List<DayHabitLog>> byHabit =
                new LinkedHashMap<>(MapsKt.mapCapacity(entriesByHabit.size()));

        for (Map.Entry<String, List<Map.Entry<HabitDayKey, List<HabitSession>>>> habitEntry : entriesByHabit.entrySet()) {
            String habit = habitEntry.getKey();
            List<Map.Entry<HabitDayKey, List<HabitSession>>> dayEntries = habitEntry.getValue();
            ArrayList<DayHabitLog> list = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(dayEntries));

            for (Map.Entry<HabitDayKey, List<HabitSession>> dayEntry : dayEntries) {
                HabitDayKey dayKey = dayEntry.getKey();
                List<HabitSession> sessions = dayEntry.getValue();
                String day = (String) dayKey.second;
                // Each DayHabitLog carries the day's total together with its sessions. Example:
                // values 2.5 and 1.0 sum to 3.5.
                double sum = 0.0;

                for (HabitSession session : sessions) {
                    sum += session.getValue();
                }
                list.add(new DayHabitLog(habit, day, sum, sessions));
            }
            byHabit.put(habit, list);
        }

        return byHabit;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Every column except id is NOT NULL, and id is the primary key, so duplicate ids are
        // rejected.
        db.execSQL("CREATE TABLE sessions (id TEXT PRIMARY KEY, habit TEXT NOT NULL, day TEXT NOT NULL, value REAL NOT NULL, note TEXT NOT NULL)");
        // The two indexes serve lookups led by day and lookups led by habit.
        db.execSQL("CREATE INDEX sessions_day_habit ON sessions(day, habit)");
        db.execSQL("CREATE INDEX sessions_habit_day ON sessions(habit, day)");
        // migration stores names only, one row per unique name.
        db.execSQL("CREATE TABLE migration (name TEXT PRIMARY KEY)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SessionDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
}
