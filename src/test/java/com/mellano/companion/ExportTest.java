/*
 * Robolectric tests that drive the real screen by clicking labelled controls and waiting on the
 * view model's uiState. setUp installs HealthConnectService, points FolderDocumentsProvider at a
 * fresh temporary folder with renames allowed, and calls Screen.forgetViewModelFactory; tearDown
 * takes a started activity through pause, stop and destroy. Helpers log a reading of 4 through the
 * habit screen, and export and then parse the folder's single JSON file for today's
 * reading-counter value. The tests cover exporting twice into a picked folder, exporting without a
 * folder, refreshing with and without one, and a failed rename.
 */
package com.mellano.companion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.FolderDocumentsProvider;
import unnamed.HealthConnectService;

/** Job: pick a folder and export the staged week into it as .mellano-staging.json. */
@RunWith(RobolectricTestRunner.class)
public class ExportTest {
    private static final String FILE = ".mellano-staging.json";
    /**
     * The tree URI of the test provider's root, handed in both as the picker's result and through
     * onFolderPicked.
     */
    private final Uri tree = DocumentsContract.buildTreeDocumentUri(FolderDocumentsProvider.AUTHORITY, FolderDocumentsProvider.ROOT_ID);
    private Screen screen;
    private MainViewModel model;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        new HealthConnectService().install();
        // Documents the provider serves live in this test's temporary folder, so the written file
        // can be read straight from disk.
        FolderDocumentsProvider.root = folder.getRoot();
        // A static flag that outlives a test, so it is reset here after the failed-rename test
        // sets it.
        FolderDocumentsProvider.failRename = false;
        Screen.forgetViewModelFactory();
    }

    @org.junit.After
    public void tearDown() {
        // screen stays null when a test fails before start.
        if (screen != null) screen.controller.pause().stop().destroy();
    }

    @Test
    public void exportingTwiceReplacesTheFileWithTheLatestWeek() throws Exception {
        start();
        logReading();
        screen.click("Settings");
        screen.click("Choose folder");
        ShadowActivity activity = shadowOf(screen.activity);
        // The Choose folder click must have launched the tree picker for a result; its intent is
        // then answered with the test tree.
        Intent picker = activity.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        activity.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(tree));
        // Folder choice completes asynchronously, so the test waits for uiState to carry the URI
        // before checking the folder_uri pref and the persisted grant.
        screen.await(() -> tree.toString().equals(model.uiState.getValue().folderUri));
        assertEquals(tree.toString(), Screen.prefs().getString("folder_uri", null));
        assertEquals(tree, screen.activity.getContentResolver().getPersistedUriPermissions().get(0).getUri());
        // The settings screen shows the folder by the temporary folder's own name.
        assertTrue(screen.all(), screen.all().contains("Export folder: " + folder.getRoot().getName()));

        // The first export holds the one logged 4; a second log of 4 the same day makes today's
        // value 8, so the file must be replaced by the latest week.
        assertEquals(4.0, exportAndRead(), 0.001);
        screen.click("Back");
        logReading();
        assertEquals(8.0, exportAndRead(), 0.001);
        assertTrue(model.uiState.getValue().exported);
    }

    @Test
    public void exportWithoutFolderIsLeftPendingAndStillCallsBack() throws Exception {
        start();
        logReading();
        AtomicBoolean done = new AtomicBoolean();
        // With no folder chosen the callback must still run, and the test then expects a message,
        // exportPending set and an empty folder.
        model.export(() -> { done.set(true); return Unit.INSTANCE; });
        screen.await(done::get);
        assertTrue(screen.all(), screen.all().contains("Choose a folder before exporting."));
        assertTrue(model.uiState.getValue().exportPending);
        assertEquals(0, folder.getRoot().list().length);
    }

    @Test
    public void refreshWithoutFolderOrDataEndsAndCallsBack() throws Exception {
        start();
        // Refreshes first without a folder and then after picking one; each run must call back and
        // clear refreshing.
        for (boolean withFolder : new boolean[] {false, true}) {
            if (withFolder) {
                model.onFolderPicked(tree);
                screen.await(() -> tree.toString().equals(model.uiState.getValue().folderUri));
            }
            AtomicBoolean done = new AtomicBoolean();
            model.startRefresh(() -> { done.set(true); return Unit.INSTANCE; });
            screen.await(() -> done.get() && !model.uiState.getValue().refreshing);
        }
        // The message left once both runs have ended.
        assertEquals("Refresh the preview before exporting.", model.uiState.getValue().message);
    }

    @Test
    public void failedRenameLeavesTheEarlierFileInPlace() throws Exception {
        // The folder is stored in prefs before start so the app loads it; an earlier file is
        // written straight to disk and renames are set to fail.
        Screen.prefs().edit().putString("folder_uri", tree.toString()).commit();
        File earlier = new File(folder.getRoot(), FILE);
        Files.write(earlier.toPath(), "{\"earlier\":true}".getBytes(StandardCharsets.UTF_8));
        FolderDocumentsProvider.failRename = true;
        start();
        logReading();
        screen.click("Export now");
        // Waits until export gives up with exportPending set, then checks the message and that the
        // earlier file's bytes are unchanged.
        screen.await(() -> model.uiState.getValue().exportPending && !model.uiState.getValue().refreshing);
        assertEquals("Export pending. The storage provider could not rename the export file.", model.uiState.getValue().message);
        assertEquals("{\"earlier\":true}", new String(Files.readAllBytes(earlier.toPath()), StandardCharsets.UTF_8));
    }

    private void start() throws InterruptedException {
        screen = Screen.startLoaded();
        // A ViewModelProvider on the same activity returns the instance the screen uses.
        model = new ViewModelProvider(screen.activity).get(MainViewModel.class);
    }

    /** Logs the first offered amount of the default habit for today and returns to the main screen. */
    private void logReading() throws Exception {
        // Takes the total first so the wait ends only once the new session has reached uiState.
        double before = total();
        screen.click("Reading");
        // +4 is the first quick increment of the default Reading habit.
        screen.click("+4");
        screen.click("Log");
        screen.await(() -> total() > before);
        screen.click("Back");
    }

    private double total() {
        double sum = 0;
        // Adds up the week's reading totals; a missing key counts as 0.
        for (DayHabitLog log : model.uiState.getValue().metricValues.getOrDefault("reading", Collections.emptyList())) sum += log.getTotal();
        return sum;
    }

    /** Clicks Export now, waits for "Exported." and returns today's reading value from the only file in the folder. */
    private double exportAndRead() throws Exception {
        File file = new File(folder.getRoot(), FILE);
        // lastModified is 0 for a missing file, so the first export also changes it.
        long before = file.lastModified();
        screen.click("Export now");
        // A changed timestamp alone may come before the state settles, so refreshing must also be
        // false.
        screen.await(() -> file.lastModified() != before && !model.uiState.getValue().refreshing);
        assertEquals("Exported.", model.uiState.getValue().message);
        // Exactly one file may be left: no temporary or second copy beside the export.
        assertEquals(Collections.singletonList(FILE), Arrays.asList(folder.getRoot().list()));
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        JSONObject json = new JSONObject(text);
        String today = LocalDate.now().toString();
        // Scans records for today's date; when none matches, the failure includes the whole text.
        for (int i = 0; i < json.getJSONArray("records").length(); i++) {
            JSONObject day = json.getJSONArray("records").getJSONObject(i);
            // Each day record holds its metrics under their sync ids, here reading-counter.
            if (day.getString("date").equals(today)) return day.getJSONObject("reading-counter").getDouble("value");
        }
        throw new AssertionError("no record for today in " + text);
    }

    /** Lets the app's main-thread and background work run until the condition holds (10 s at most). */
}
