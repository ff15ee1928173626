/*
 * Robolectric tests that seed a HealthConnectService with read permissions and records, start
 * MainActivity through Screen, and check the daily preview and the sync that writes the staging
 * JSON into a temporary folder. setUp installs a new service and points FolderDocumentsProvider at
 * that folder. It also stores the enabled metrics and the folder's tree URI in the app
 * preferences. Each test must call grant and insert before start(), because the app reads them
 * when it loads, and model is only set by start(). The tests cover preview values, the exported
 * JSON, automatic export on resume, and refusal without permissions or without Health Connect.
 */
package com.mellano.companion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.DocumentsContract;

import androidx.health.connect.client.HealthConnectClient;
import androidx.health.connect.client.records.HydrationRecord;
import androidx.health.connect.client.records.Record;
import androidx.health.connect.client.records.SleepSessionRecord;
import androidx.health.connect.client.records.StepsRecord;
import androidx.health.connect.client.records.WeightRecord;
import androidx.health.connect.client.records.metadata.Metadata;
import androidx.health.connect.client.units.Mass;
import androidx.health.connect.client.units.Volume;
import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.FolderDocumentsProvider;
import unnamed.HealthAvailability;
import unnamed.HealthConnectService;

/** Job: read Health Connect, preview the stage, sync (ending in the export to the chosen folder). */
@RunWith(RobolectricTestRunner.class)
public class HealthConnectTest {
    /**
     * Suffixes that grant() appends to the READ_ permission prefix; the four match the four metric
     * keys enabled in setUp.
     */
    private static final String[] ALL = {"STEPS", "HYDRATION", "WEIGHT", "SLEEP"};
    /**
     * Name of the export file; the first test checks it is the only entry left in the folder root.
     */
    private static final String FILE = ".mellano-staging.json";
    /**
     * at() and off() use this one zone, so each record lands on the intended local day.
     */
    private final ZoneId zone = ZoneId.systemDefault();
    private final LocalDate today = LocalDate.now(zone);
    private HealthConnectService service;
    /**
     * Assigned only by start(), so it must not be read before start() runs.
     */
    private MainViewModel model;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        // A new service per test, so grants and records made by one test do not reach the next.
        service = new HealthConnectService().install();
        // These are static fields, so they are set before every test to this test's folder and to
        // no rename failure.
        FolderDocumentsProvider.root = folder.getRoot();
        FolderDocumentsProvider.failRename = false;
        // commit() writes synchronously, so the metrics and folder URI are stored before start()
        // loads them. The tree URI is built from the provider's authority and root id, so exports
        // go through FolderDocumentsProvider.
        Screen.prefs().edit()
                .putStringSet("enabled_metrics", new HashSet<>(Arrays.asList("steps", "hydration", "weight", "sleep")))
                .putString("folder_uri", DocumentsContract.buildTreeDocumentUri(FolderDocumentsProvider.AUTHORITY,
                        FolderDocumentsProvider.ROOT_ID).toString())
                .commit();
    }

    @Test
    public void refreshPreviewsThreeDaysAndSyncExportsThem() throws Exception {
        grant(ALL);
        // Values grow with i so each day is told apart; for example i = 2 gives 2000 steps, 1.0 L
        // and 72 kg.
        for (int i = 1; i <= 3; i++) {
            LocalDate day = today.minusDays(i);
            // Sleep sessions cross midnight, so their end times use the next day.
            LocalDate next = day.plusDays(1);
            // Two overlapping sleep sessions across midnight: 22:00 to 07:00, 540 minutes on the day they start.
            insert(new StepsRecord(at(day, 12, 0), off(day), at(day, 13, 0), off(day), 1000L * i, Metadata.manualEntry()),
                    new HydrationRecord(at(day, 9, 0), off(day), at(day, 9, 5), off(day), Volume.liters(0.5 * i), Metadata.manualEntry()),
                    new WeightRecord(at(day, 7, 0), off(day), Mass.kilograms(70 + i), Metadata.manualEntry()),
                    new SleepSessionRecord(at(day, 22, 0), off(day), at(next, 6, 0), off(next), Metadata.manualEntry(), null, null, Collections.emptyList()),
                    new SleepSessionRecord(at(next, 5, 0), off(next), at(next, 7, 0), off(next), Metadata.manualEntry(), null, null, Collections.emptyList()));
        }
        Screen screen = start();
        screen.click("Health Connect");
        screen.click("Refresh preview");
        // Refreshing runs in the background, so the test polls until the preview is set.
        screen.await(() -> model.uiState.getValue().cachedPreview != null);

        HealthConnectStage preview = model.uiState.getValue().cachedPreview;
        // Only the three seeded days are expected; no records were inserted for today.
        assertEquals(3, preview.getRecords().size());
        String shown = screen.all();
        assertTrue(shown, shown.contains("Sources: all-health-connect-origins, com.mellano.companion"));
        for (int i = 1; i <= 3; i++) {
            String date = today.minusDays(i).toString();
            // LocalDate.toString() gives the ISO date, the same form as the stage day's date
            // string.
            StageDay day = preview.getRecords().stream().filter(d -> d.getDate().equals(date)).findFirst().get();
            assertEquals(1000.0 * i, day.getMetrics().get("steps").getValue(), 0.001);
            // Litres come back as millilitres, for example i = 3: 1.5 L gives 1500 ml.
            assertEquals(500.0 * i, day.getMetrics().get("hydration").getValue(), 0.001);
            assertEquals(70.0 + i, day.getMetrics().get("weight").getValue(), 0.001);
            // The sessions last 480 and 120 minutes and overlap by 60 (05:00 to 06:00). The
            // expected 480 + 120 - 60 = 540 counts the overlap once.
            assertEquals(540.0, day.getMetrics().get("sleep").getValue(), 0.001);
            // all() joins texts with "\n", so the trailing newline means the unit ends that text.
            assertTrue(shown, shown.contains(1000 * i + " steps\n") && shown.contains(500 * i + " ml\n") && shown.contains(70 + i + " kg\n"));
        }

        // A successful export does not call onComplete (first commit): wait for the sync's end state instead.
        model.runSync(false, () -> Unit.INSTANCE);
        // The test waits for all three conditions, so it does not read the message while a refresh
        // or sync is still running.
        screen.await(() -> model.uiState.getValue().message != null && !model.uiState.getValue().syncing && !model.uiState.getValue().refreshing);

        assertEquals("Exported.", model.uiState.getValue().message);
        // The folder holds exactly one file under the final name.
        assertEquals(Collections.singletonList(FILE), Arrays.asList(folder.getRoot().list()));
        JSONObject json = new JSONObject(new String(Files.readAllBytes(new File(folder.getRoot(), FILE).toPath()), StandardCharsets.UTF_8));
        assertEquals("[\"all-health-connect-origins\",\"com.mellano.companion\"]", json.getJSONArray("sources").toString());
        JSONArray records = json.getJSONArray("records");
        assertEquals(3, records.length());
        // Index 1 holds the date two days ago, so the records are written oldest first: index 0 is
        // three days ago.
        JSONObject middle = records.getJSONObject(1);
        assertEquals(today.minusDays(2).toString(), middle.getString("date"));
        assertEquals(2000.0, middle.getJSONObject("steps").getDouble("value"), 0.001);
        assertEquals("ml", middle.getJSONObject("hydration").getString("unit"));
        assertEquals(72.0, middle.getJSONObject("weight").getDouble("value"), 0.001);
        assertEquals(540.0, middle.getJSONObject("sleep").getDouble("value"), 0.001);
    }

    @Test
    public void resumeWithAutomaticExportSyncsTheStage() throws Exception {
        grant(ALL);
        LocalDate day = today.minusDays(1);
        insert(new StepsRecord(at(day, 12, 0), off(day), at(day, 13, 0), off(day), 4321, Metadata.manualEntry()));
        // The flag is stored before start() so the app loads it with the other settings.
        Screen.prefs().edit().putBoolean("auto_export_enabled", true).commit();
        Screen screen = start();
        // Pausing and resuming the activity is the only trigger here; the test never calls
        // runSync.
        screen.controller.pause().resume();
        File file = new File(folder.getRoot(), FILE);
        // The test polls until the file holds the inserted count. A failed read counts as not yet
        // and is retried on the next poll.
        screen.await(() -> {
            try {
                return file.exists() && new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("4321");
            } catch (java.io.IOException e) {
                return false;
            }
        });
    }

    @Test
    public void syncWithASleepPermissionMissingAsksForPermissions() throws Exception {
        // Sleep is left out, so one of the four enabled metrics has no read permission.
        grant("STEPS", "HYDRATION", "WEIGHT");
        assertSyncRefused(start());
    }

    @Test
    public void syncWithoutHealthConnectAsksForPermissions() throws Exception {
        grant(ALL);
        // The status is set before start() so the app reports UNSUPPORTED availability when it
        // loads.
        service.setSdkStatus(HealthConnectClient.SDK_UNAVAILABLE);
        Screen screen = start();
        assertEquals(HealthAvailability.UNSUPPORTED, model.uiState.getValue().availability);
        assertSyncRefused(screen);
    }

    /**
     * The helper inserts a record for today so there is data to sync. It waits for onComplete,
     * which a refused sync calls, unlike the successful export above. It then checks that no file
     * was written.
     */
    private void assertSyncRefused(Screen screen) throws Exception {
        insert(new StepsRecord(at(today, 0, 0), off(today), at(today, 0, 30), off(today), 100, Metadata.manualEntry()));
        AtomicBoolean done = new AtomicBoolean();
        model.runSync(false, () -> { done.set(true); return Unit.INSTANCE; });
        screen.await(done::get);
        assertEquals("Grant the Health Connect permissions first.", model.uiState.getValue().message);
        assertFalse(new File(folder.getRoot(), FILE).exists());
    }

    private Screen start() throws InterruptedException {
        Screen screen = Screen.startLoaded();
        // startLoaded() has already waited for isReady. This provider returns that same activity's
        // view model.
        model = new ViewModelProvider(screen.activity).get(MainViewModel.class);
        return screen;
    }

    private void grant(String... names) {
        // For example "STEPS" becomes android.permission.health.READ_STEPS.
        for (String name : names) service.getGranted().add("android.permission.health.READ_" + name);
    }

    private void insert(Record... records) throws InterruptedException {
        // runBlocking calls the suspend function insertRecords from Java. The lambda passes the
        // continuation c as its last argument and blocks until the insert finishes.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> service.insertRecords(Arrays.asList(records), c));
    }

    private Instant at(LocalDate day, int hour, int minute) {
        // Treats hour:minute as local wall time in zone and turns it into an instant.
        return day.atTime(hour, minute).atZone(zone).toInstant();
    }

    private ZoneOffset off(LocalDate day) {
        // Uses the zone's offset at noon of that day; end times on the next day use off(next).
        return zone.getRules().getOffset(at(day, 12, 0));
    }

    /** Lets the app's main-thread and background work run until the condition holds (10 s at most). */
}
