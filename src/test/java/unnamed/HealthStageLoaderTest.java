/*
 * Checks how HealthStageLoader turns Health Connect records into per-day metric values in ZONE.
 * Each test inserts records into a freshly installed HealthConnectService under a chosen origin.
 * It then runs load for some metric names and flattens the returned HealthConnectStage into a
 * date-to-value map with byDay. All times are wall-clock times in ZONE, dated relative to today.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.health.connect.client.records.ExerciseSessionRecord;
import androidx.health.connect.client.records.Record;
import androidx.health.connect.client.records.SleepSessionRecord;
import androidx.health.connect.client.records.StepsRecord;
import androidx.health.connect.client.records.metadata.Metadata;

import com.mellano.companion.HealthConnectStage;
import com.mellano.companion.R;
import com.mellano.companion.StageDay;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.TreeMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** HealthStageLoader's day rules, over the Health Connect stand-in, in a zone other than the device's. */
@RunWith(RobolectricTestRunner.class)
public class HealthStageLoaderTest {
    /**
     * Its fixed +05:30 offset puts UTC midnight at 05:30 local time, so splitting days by UTC
     * would move minutes between days.
     */
    private static final ZoneId ZONE = ZoneId.of("Asia/Kolkata");
    private final LocalDate today = LocalDate.now(ZONE);
    private HealthConnectService service;

    @Before
    public void install() {
        service = new HealthConnectService().install();
    }

    @Test
    public void sleepIsMergedAndCountedOnItsStartDayAndSourcesAreSortedAndDistinct() throws Exception {
        LocalDate night = today.minusDays(3);
        LocalDate next = night.plusDays(1);
        LocalDate first = today.minusDays(6);
        // Records inserted after this call come from org.b; org.a is set later, yet it is expected
        // first in the sources.
        service.setOrigin("org.b");
        // A night that starts the day before the window, a night across midnight, a nap the next day.
        insert(sleep(at(first.minusDays(1), 23, 0), at(first, 1, 0)), sleep(at(night, 22, 0), at(next, 6, 0)),
                sleep(at(next, 14, 0), at(next, 15, 0)),
                new StepsRecord(at(night, 12, 0), off(at(night, 12, 0)), at(night, 13, 0), off(at(night, 13, 0)), 500, Metadata.manualEntry()));
        service.setOrigin("org.a");
        insert(sleep(at(next, 5, 0), at(next, 7, 30)));

        HealthConnectStage stage = load("sleep", "steps");

        Map<String, Double> sleep = byDay(stage, "sleep");
        // The 22:00–06:00 night and org.a's 05:00–07:30 session overlap and merge into
        // 22:00–07:30, which is 570 minutes on the night's start day. The nap gives 60 on next,
        // and the night starting before first is absent.
        assertEquals(Map.of(night.toString(), 570.0, next.toString(), 60.0), sleep);
        // Each origin appears once, though org.b supplied four records.
        assertEquals(Arrays.asList("all-health-connect-origins", "org.a", "org.b"), stage.getSources());
    }

    @Test
    public void exerciseMinutesAreClippedToEachDay() throws Exception {
        LocalDate day = today.minusDays(2);
        insert(new ExerciseSessionRecord(at(day, 23, 30), off(at(day, 23, 30)), at(day.plusDays(1), 0, 45),
                off(at(day.plusDays(1), 0, 45)), Metadata.manualEntry(), ExerciseSessionRecord.EXERCISE_TYPE_RUNNING));

        Map<String, Double> exercise = byDay(load("exercise"), "exercise");

        // 23:30 to 00:45 is 75 minutes, split at local midnight into 30 and 45.
        assertEquals(Map.of(day.toString(), 30.0, day.plusDays(1).toString(), 45.0), exercise);
    }

    @Test
    public void noRecordsAndNoSourcesGiveNullAndSayNoRecords() throws Exception {
        Object outcome;
        try {
            outcome = load("steps", "sleep", "exercise");
        } catch (IllegalStateException e) {
            outcome = e.getMessage();
        }
        // The no-records text must arrive by either path: as an exception message, or as a null
        // result plus a toast. A non-null stage fails the comparison.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_hc_no_records),
                outcome == null ? ShadowToast.getTextOfLatestToast() : outcome);
    }

    private static Instant at(LocalDate day, int hour, int minute) {
        return day.atTime(hour, minute).atZone(ZONE).toInstant();
    }

    private static ZoneOffset off(Instant time) {
        // Record constructors take an offset beside each instant; this keeps it consistent with
        // at.
        return ZONE.getRules().getOffset(time);
    }

    private static SleepSessionRecord sleep(Instant start, Instant end) {
        return new SleepSessionRecord(start, off(start), end, off(end), Metadata.manualEntry(), null, null, Collections.emptyList());
    }

    private void insert(Record... records) throws InterruptedException {
        // The Java lambda forwards runBlocking's continuation to the suspending insertRecords and
        // blocks until it returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> service.insertRecords(Arrays.asList(records), c));
    }

    private static HealthConnectStage load(String... metrics) throws InterruptedException {
        HealthStageLoader loader = new HealthStageLoader(ZONE, new HashSet<>(Arrays.asList(metrics)),
                new HealthConnectReader(RuntimeEnvironment.getApplication()));
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> loader.load(c));
    }

    /** The metric's value on each staged day that has it. */
    static Map<String, Double> byDay(HealthConnectStage stage, String metric) {
        Map<String, Double> out = new TreeMap<>();
        for (StageDay day : stage.getRecords()) {
            // Days without the metric are skipped, not mapped to zero.
            if (day.getMetrics().containsKey(metric)) out.put(day.getDate(), day.getMetrics().get(metric).getValue());
        }
        return out;
    }
}
