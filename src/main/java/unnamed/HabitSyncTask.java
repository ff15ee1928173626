/*
 * Coroutine body with four modes picked by stateIndex: 0 starts two export jobs in a scope, 1
 * either exports through the view model or runs a tracker depending on whether an export is under
 * way, 2 validates and saves edited habit settings, and 3 writes text to a staging document in a
 * chosen folder with verify-and-swap. invoke builds a fresh instance through create and runs it
 * with invokeSuspend; create carries value, firstArg and secondArg into the copy, so each run
 * reads its inputs from fields. Any stateIndex other than 0 to 2 behaves as mode 3.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.DocumentsContract;

import com.mellano.companion.MainViewModel;
import com.mellano.companion.R;
import com.mellano.companion.TrackedHabit;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public final class HabitSyncTask extends ContinuationImpl implements SuspendFunction2 {

    /**
     * Selects the branch in invoke, create and invokeSuspend; values above 2 fall into the default
     * branch.
     */
    public final int stateIndex;
    /**
     * Mode-dependent input: the coroutine scope in mode 0 (stored by create), otherwise the view
     * model, the edited habit list or the text to write.
     */
    public Object value;

    public final Object firstArg;

    public final Object secondArg;

    public HabitSyncTask(Object value, Object firstArg, Object secondArg, Continuation completion, int stateIndex) {
        super(2, completion);
        this.stateIndex = stateIndex;
        this.value = value;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Each call runs a fresh copy, so invoking never changes this instance's fields; modes 1 and 2
     * discard the body's result and return Unit, while mode 0 and the default pass it through.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int stateIndex = this.stateIndex;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) first;
        Continuation continuation = (Continuation) second;
        switch (stateIndex) {
            case 0:
                return ((HabitSyncTask) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 1:
                ((HabitSyncTask) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 2:
                ((HabitSyncTask) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            default:
                return ((HabitSyncTask) create(continuation, coroutineScope)).invokeSuspend(unit);
        }
    }

    /**
     * Mode 0 stores the passed value (the scope from invoke) as the copy's value; the other modes
     * ignore it and copy this.value, and the default branch always produces mode 3.
     */
    @Override
    public final Continuation create(Continuation completion, Object value) {
        int stateIndex = this.stateIndex;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (stateIndex) {
            case 0:
                HabitSyncTask habitSyncTask = new HabitSyncTask((Exporter) firstArg, (ExportRequest) secondArg, completion);
                habitSyncTask.value = value;
                return habitSyncTask;
            case 1:
                return new HabitSyncTask((MainViewModel) this.value, (Tracker) firstArg, (StateFlow) secondArg, completion, 1);
            case 2:
                return new HabitSyncTask((List) this.value, (MainViewModel) firstArg, (LinkedHashMap) secondArg, completion, 2);
            default:
                return new HabitSyncTask((String) this.value, (Uploader) firstArg, (Uri) secondArg, completion, 3);
        }
    }


    @Override
    public final Object invokeSuspend(Object result) {
        try {
                switch (this.stateIndex) {
                    case 0:
                        // The incoming result is only checked for failure; mode 0 needs nothing
                        // else from it.
                        ResultChecks.throwOnFailure(result);
                        CoroutineScope coroutineScope = (CoroutineScope) this.value;
                        Exporter exporter = (Exporter) this.firstArg;
                        ExportRequest exportRequest = (ExportRequest) this.secondArg;
                        // Both jobs share the same exporter and request and differ only in the
                        // block's mode argument; the method returns whatever the second launch
                        // returns.
                        CoroutineUtils.launch(coroutineScope, null, new ExportBlock(exporter, exportRequest, null, 1), 1);
                        return CoroutineUtils.launch(coroutineScope, null, new ExportBlock(exporter, exportRequest, null, 2), 1);
                    case 1:
                        Tracker tracker = (Tracker) this.firstArg;
                        ResultChecks.throwOnFailure(result);
                        // Reads the current UI state once: with no export in progress the view
                        // model takes the tracker through export, otherwise the tracker runs
                        // directly.
                        if (!((HabitUiState) ((StateFlow) this.secondArg).getValue()).exporting) {
                            ((MainViewModel) this.value).export(tracker);
                        } else {
                            tracker.run();
                        }
                        return Unit.INSTANCE;
                    case 2:
                        ResultChecks.throwOnFailure(result);
                        Iterable iterable = (List) this.value;
                        LinkedHashMap linkedHashMap = (LinkedHashMap) this.secondArg;
                        MainViewModel mainViewModel = (MainViewModel) this.firstArg;
                        // Every habit is checked before anything is written, so one blocked change
                        // stops the whole save; e.g. if habit a gets a new type while a has a
                        // session row, the error shows and no habit, changed or not, is stored.
                        for (TrackedHabit trackedHabit : (Iterable<TrackedHabit>) iterable) {
                            TrackedHabit currentHabit = (TrackedHabit) linkedHashMap.get(trackedHabit.getId());
                            // Skips habits absent from the map and those whose type and settings
                            // both match the stored copy; a difference in either one triggers the
                            // session check.
                            if (currentHabit == null || currentHabit.getType() == trackedHabit.getType() && Equality.areEqual(HabitFields.settingsOf(currentHabit), HabitFields.settingsOf(trackedHabit))) {
                                continue;
                            }
                            // a changed habit may not be saved while it already has recorded sessions
                            HabitRepository habitRepository = mainViewModel.repository;
                            String id = trackedHabit.getId();
                            SQLiteOpenHelper helper = habitRepository.openDatabase();
                            boolean hasSessions;
                            // Locks on the helper so this query runs one at a time with any other
                            // code synchronizing on the same helper.
                            synchronized (helper) {
                                // LIMIT 1 makes this an existence check: moveToFirst is true as
                                // soon as one session row exists.
                                Cursor rawQuery = helper.getReadableDatabase().rawQuery("SELECT 1 FROM sessions WHERE habit=? LIMIT 1", new String[]{id});
                                try {
                                    hasSessions = rawQuery.moveToFirst();
                                } catch (Throwable th2) {
                                    try {
                                        throw th2;
                                    } finally {
                                        MathUtils.closeFinally(rawQuery, th2);
                                    }
                                }
                                rawQuery.close();
                            }
                            if (hasSessions) {
                                UiMessages.show(mainViewModel.resourceString(R.string.error_unit_change));
                                // Returns before the preferences write, leaving both the stored
                                // settings and the in-memory list unchanged.
                                return null;
                            }
                        }
                        HabitRepository habitRepository2 = ((MainViewModel) this.firstArg).repository;
                        List list = (List) this.value;
                        habitRepository2.getClass();
                        // Serialises the full list, not just the changed habits; type is stored by
                        // enum name and both increment lists as JSON arrays.
                        JSONArray jSONArray = new JSONArray();
                        for (Object obj3 : list) {
                            TrackedHabit trackedHabit3 = (TrackedHabit) obj3;
                            jSONArray.put(new JSONObject().put("id", trackedHabit3.getId()).put("syncId", trackedHabit3.getSyncId()).put("name", trackedHabit3.getName()).put("type", trackedHabit3.getType().name()).put("unit", trackedHabit3.getUnit()).put("notePrompt", trackedHabit3.getNotePrompt()).put("quickIncrements", new JSONArray(trackedHabit3.getQuickIncrements())).put("presetMinutes", new JSONArray(trackedHabit3.getPresetMinutes())));
                        }
                        // commit writes synchronously and reports success, so the in-memory list
                        // is replaced only after the stored copy matches it.
                        if (habitRepository2.preferences.edit().putString("tracked_habits", jSONArray.toString()).commit()) {
                            habitRepository2.trackedHabits = list;
                            return Unit.INSTANCE;
                        }
                        Logger.warn("Could not save habit settings.");
                        // A failed commit leaves the repository's previous list in place.
                        return null;
                    default:
                        ResultChecks.throwOnFailure(result);
                        String value = (String) this.value;
                        // Blank text is rejected with a message rather than an exception, and the
                        // method then returns null.
                        boolean isBlank = StringUtils.isBlank(value);
                        Uploader folderExporter = (Uploader) this.firstArg;
                        Context context = (Context) folderExporter.context;
                        Object deleteResult = null;
                        if (!isBlank) {
                            byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
                            // Payloads over 2097152 bytes (2 MiB) are refused with a message; the
                            // limit counts UTF-8 bytes, so 1,000,000 two-byte characters
                            // (2,000,000 bytes) pass but 1,000,000 three-byte characters do not.
                            if (bytes.length <= 2097152) {
                                // write to a pending file, verify it, then swap it in under the final name
                                Uploader asDocument = folderExporter.asDocument((Uri) this.secondArg);
                                Context context2 = (Context) asDocument.context;
                                // A fresh UUID suffix keeps this run's pending, previous and
                                // failed names apart from files left by other runs.
                                String stagingSuffix = UUID.randomUUID().toString();
                                String concat = ".mellano-staging.json.pending-".concat(stagingSuffix);
                                Uri createDocument = null;
                                try {
                                    // Provider exceptions are swallowed so that every create
                                    // failure ends in the same IllegalStateException below.
                                    createDocument = DocumentsContract.createDocument(context2.getContentResolver(), (Uri) asDocument.uri, "application/json", concat);
                                } catch (Exception e) {
                                    // a failed create is reported below
                                }
                                Uploader pendingDocument = createDocument != null ? new Uploader(10, context2, createDocument) : null;
                                if (pendingDocument == null) {
                                    String queryDisplayName = Uploader.queryDisplayName(context2, (Uri) asDocument.uri, "_display_name");
                                    // The message names the folder by its display name, or an
                                    // empty string when the provider gives none.
                                    String string5 = context.getString(R.string.error_create_temp_file, queryDisplayName == null ? "" : queryDisplayName);
                                    throw new IllegalStateException(string5.toString());
                                }
                                boolean promoted = false;
                                Uploader previous = null;
                                try {
                                    // Mode wt opens for writing with truncation, so the document
                                    // ends up holding exactly the bytes written.
                                    OutputStream openOutputStream = context.getContentResolver().openOutputStream((Uri) pendingDocument.uri, "wt");
                                    if (openOutputStream == null) {
                                        String string4 = context.getString(R.string.error_write_temp_file);
                                        throw new IllegalStateException(string4.toString());
                                    }
                                    try {
                                        byte[] bytes2 = value.getBytes(StandardCharsets.UTF_8);
                                        openOutputStream.write(bytes2);
                                        openOutputStream.flush();
                                    } catch (Throwable th3) {
                                        try {
                                            throw th3;
                                        } finally {
                                            MathUtils.closeFinally(openOutputStream, th3);
                                        }
                                    }
                                    openOutputStream.close();
                                    // Reads the pending document back and compares it with the
                                    // source text before any existing file is touched.
                                    if (!folderExporter.readText(pendingDocument).equals(value)) {
                                        String string = context.getString(R.string.error_export_verification);
                                        throw new IllegalArgumentException(string.toString());
                                    }
                                    // An existing file under the final name is moved aside to a
                                    // previous name first; if that rename fails nothing has moved,
                                    // so rollback has nothing to restore.
                                    Uploader findExisting = asDocument.findExisting();
                                    if (findExisting != null) {
                                        if (!findExisting.rename(".mellano-staging.json.previous-".concat(stagingSuffix))) {
                                            String string2 = context.getString(R.string.error_provider_rename);
                                            throw new IllegalArgumentException(string2.toString());
                                        }
                                    }
                                    // Set only after the move aside succeeds, so rollback renames
                                    // back only a file that was really moved.
                                    previous = findExisting;
                                    // Besides the rename result, the provider must report exactly
                                    // the final display name; any other resulting name counts as
                                    // failure.
                                    if (!pendingDocument.rename(".mellano-staging.json") || !Equality.areEqual(Uploader.queryDisplayName((Context) pendingDocument.context, (Uri) pendingDocument.uri, "_display_name"), ".mellano-staging.json")) {
                                        String string3 = context.getString(R.string.error_provider_rename);
                                        throw new IllegalArgumentException(string3.toString());
                                    }
                                    // From here on, a failure renames the new file away from the
                                    // final name.
                                    promoted = true;
                                    // A second read-back confirms the content survived the rename.
                                    if (!folderExporter.readText(pendingDocument).equals(value)) {
                                        String string = context.getString(R.string.error_export_verification);
                                        throw new IllegalArgumentException(string.toString());
                                    }
                                    if (findExisting != null) {
                                        boolean deleted = false;
                                        try {
                                            // A failed delete is not an error: the new file is
                                            // already in place and the old one stays under its
                                            // previous name.
                                            deleted = DocumentsContract.deleteDocument(((Context) findExisting.context).getContentResolver(), (Uri) findExisting.uri);
                                        } catch (Exception e) {
                                            // a failed delete leaves the previous file in place
                                        }
                                        // The method returns this outcome as a Boolean, or null
                                        // when there was no earlier file.
                                        deleteResult = deleted;
                                    }
                                } catch (Exception e) {
                                    // take the new file off the final name and put the previous file back
                                    if (previous != null || promoted) {
                                        if (promoted) {
                                            pendingDocument.rename(".mellano-staging.json.failed-".concat(stagingSuffix));
                                        }
                                        // Restores the earlier file only when the final name is
                                        // free, which also covers the case where moving the new
                                        // file off it did not succeed.
                                        if (previous != null && asDocument.findExisting() == null) {
                                            previous.rename(".mellano-staging.json");
                                        }
                                    }
                                    // The original exception is rethrown after the rollback
                                    // attempts.
                                    throw e;
                                }
                            } else {
                                String string6 = context.getString(R.string.error_export_too_large);
                                UiMessages.show(string6);
                            }
                        } else {
                            String string7 = context.getString(R.string.error_staging_empty);
                            UiMessages.show(string7);
                        }
                        // Null on the blank and too-large paths and when no earlier file existed.
                        return deleteResult;
                }
        } catch (Throwable th4) {
            // Rethrows any throwable unchanged, checked exceptions included, through rethrow.
            throw rethrow(th4);
        }

    }

    /**
     * Mode 0 constructor; value stays null until create stores the scope in it.
     */
    public HabitSyncTask(Exporter exporter, ExportRequest exportRequest, Continuation continuation) {
        super(2, continuation);
        this.stateIndex = 0;
        this.firstArg = exporter;
        this.secondArg = exportRequest;
    }
    /**
     * Throws th unwrapped; the declared RuntimeException return type only lets callers write throw
     * rethrow(th), and no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
