/*
 * Shared helpers for the habit and Health Connect code: a language-switched Context, closing an
 * AutoCloseable with suppression, two-decimal rounding, interval merging and summing in minutes,
 * the seven-day stage snapshot, and the pager direction check. buildSnapshot joins the Health
 * Connect days already staged with the habit logs, which it looks up by habit id, so callers must
 * pass totals grouped by id. merge and totalDuration both work on HabitDayKey pairs of start and
 * end Instants; summing merge's output counts overlapping time once.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import com.mellano.companion.DayHabitLog;
import com.mellano.companion.HealthConnectStage;
import com.mellano.companion.StageDay;
import com.mellano.companion.StageMetric;
import com.mellano.companion.TrackedHabit;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class MathUtils {
    public static Context localizedContext(Context context, AppLanguage language) {
        // The configuration is copied, so only the returned context carries the language tag and
        // the original context's resources keep their locale.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(Locale.forLanguageTag(language.tag));
        return context.createConfigurationContext(configuration);
    }

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable error) {
            // With no pending exception, a close failure is rethrown wrapped in a
            // RuntimeException; with one, the failure is attached as suppressed so the original
            // cause is what propagates.
            if (cause == null) {
                throw new RuntimeException(error);
            }
            cause.addSuppressed(error);
        }
    }

    public static void closeSuppressed(AutoCloseable closeable, Throwable cause) {
        closeFinally(closeable, cause);
    }

    public static double round(double value) {
        // Rounds to two decimals, e.g. 1.236 becomes 123.6, rounds to 124, and comes back as 1.24.
        return Math.round(value * 100.0) / 100.0;
    }

    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** Minutes covered by the intervals. */
    public static double totalDuration(Collection<HabitDayKey<Instant, Instant>> intervals) {
        long millis = 0;
        for (HabitDayKey<Instant, Instant> interval : intervals) {
            // Milliseconds add up before the single division, so spans of 90 s and 30 s give
            // 120000 ms, which is 2.0 minutes; an end before its start subtracts.
            millis += Duration.between(interval.first, interval.second).toMillis();
        }
        return millis / 60000.0;
    }

    /** Sorts the intervals by start and merges those that overlap or touch. */
    public static List<HabitDayKey<Instant, Instant>> merge(Collection<HabitDayKey<Instant, Instant>> intervals) {
        List<HabitDayKey<Instant, Instant>> sorted = new ArrayList<>(intervals);
        // Sorting by start lets each interval be compared only with the last merged one.
        sorted.sort(Comparator.comparing(interval -> interval.first));
        List<HabitDayKey<Instant, Instant>> merged = new ArrayList<>();
        for (HabitDayKey<Instant, Instant> interval : sorted) {
            int last = merged.size() - 1;
            // Not after means the start is at or before the previous end, so touching spans merge:
            // [1,3] and [3,5] become [1,5], while [1,5] followed by [2,4] keeps [1,5] because 4 is
            // not after 5.
            if (last >= 0 && !interval.first.isAfter(merged.get(last).second)) {
                HabitDayKey<Instant, Instant> previous = merged.get(last);
                if (interval.second.isAfter(previous.second)) {
                    merged.set(last, new HabitDayKey<>(previous.first, interval.second));
                }
            } else {
                merged.add(interval);
            }
        }
        return merged;
    }

    /**
     * The seven days ending on date (today in zone when null): the Health Connect stage's metrics
     * of each day plus each habit's total and sessions under its sync id. Days without data are
     * left out.
     */
    public static HealthConnectStage buildSnapshot(HealthConnectStage stage, ZoneId zone, List<TrackedHabit> habits,
            Map<String, List<DayHabitLog>> totals, LocalDate date) {
        LocalDate end = date != null ? date : LocalDate.now(zone);
        Set<String> sources = new LinkedHashSet<>();
        if (stage != null) {
            sources.addAll(stage.getSources());
        }
        List<StageDay> records = new ArrayList<>();
        // Walks seven dates, from six days before end through end inclusive, and matches each ISO
        // date string against the staged and logged date strings.
        for (LocalDate day = end.minusDays(6); !day.isAfter(end); day = day.plusDays(1)) {
            String key = day.toString();
            Map<String, StageMetric> metrics = new LinkedHashMap<>();
            if (stage != null) {
                // Every staged record with the matching date contributes, and a later record
                // overwrites an earlier one's metric under the same key.
                for (StageDay staged : stage.getRecords()) {
                    if (staged.getDate().equals(key)) {
                        metrics.putAll(staged.getMetrics());
                    }
                }
            }
            for (TrackedHabit habit : habits) {
                List<DayHabitLog> logs = totals.get(habit.getId());
                // A habit with no logs under its id contributes nothing.
                for (DayHabitLog log : logs == null ? new ArrayList<DayHabitLog>() : logs) {
                    if (log.getDate().equals(key)) {
                        // The habit's sync id is the metric key, so a habit entry replaces a
                        // Health Connect metric with the same key; the set records the habit
                        // source only once.
                        metrics.put(habit.getSyncId(), new StageMetric(log.getTotal(), habit.getUnit(), "mellano-habits", log.getSessions()));
                        sources.add("mellano-habits");
                    }
                }
            }
            if (!metrics.isEmpty()) {
                records.add(new StageDay(key, metrics));
            }
        }
        // Sources keep insertion order, the stage's own first and then the habit source; the
        // timestamp is the moment this snapshot is built.
        return new HealthConnectStage(1, "health-connect", Instant.now().toString(), zone.getId(), new ArrayList<>(sources), records);
    }

    public static boolean isForward(AnchoredState pager, float velocity) {
        // A nonzero fling velocity decides the direction; at zero velocity, a positive offset
        // counts as forward.
        return velocity != 0.0F ? velocity > 0.0F : pager.offset > 0.0F;
    }

    public static float offset(AnchoredState pager) {
        return pager.offset;
    }
}
