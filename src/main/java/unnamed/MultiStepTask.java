/*
 * Runs one of several small bodies chosen by the label fixed at construction, each casting the
 * bound target to the type it needs. Label 0 prepares content capture for a view, and label 1
 * lazily parses and caches saved habit history from preferences under a lock. Label 2 returns a
 * deferred value's computed result, and label 4 builds a focusable node from a host's target.
 * Label 3 sends pending focus events to listener nodes. The remaining labels persist an onboarding
 * or dismissal flag and then publish it to the view model's UI state.
 */
package unnamed;

import kotlin.Unit;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.mellano.companion.DayHabitLog;
import com.mellano.companion.HabitSession;
import com.mellano.companion.MainViewModel;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.collection.MutableScatterSet;
import androidx.core.view.ViewCompat;
import androidx.core.view.contentcapture.ContentCaptureSessionCompat;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MultiStepTask extends BoundFunctionReference implements Tracker {
    /**
     * Selects the branch taken by invokeSuspend; it is set once in the constructor, and labels 0
     * to 6 have explicit cases while any other value falls to the banner-dismiss branch.
     */
    public final int label;

    /**
     * The superclass receives the arguments in a different order from this constructor's
     * parameters (flags before owner, owner before receiver), so keep both lists in step when
     * changing either.
     */
    public MultiStepTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int label) {
        super(arity, flags, owner, receiver, name, signature);
        this.label = label;
    }

    @Override
    public final Object invokeSuspend() {
        switch (this.label) {
            case 0: {
                View view = (View) this.target;
                ContentCaptureSessionCompat sessionCompat;
                // Content-capture importance is only set from API 30; on API 29 the session is
                // still fetched, but the flag is left unchanged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    ViewCompat.setImportantForContentCapture(view, ViewCompat.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
                }
                // Sessions are only read from API 29; below that, and when the view has no
                // session, the result is null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentCaptureSession session = InsetsFactory.getContentCaptureSession(view);
                    if (session != null) {
                        sessionCompat = ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view);
                    } else {
                        sessionCompat = null;
                    }
                    return sessionCompat;
                }
                return null;
            }
            case 1: {
                HabitRepository repository = (HabitRepository) this.target;
                // The fast path reads the cached map without locking, so once it is set, later
                // calls return it directly.
                Map result = repository.habitTotals;
                if (result == null) {
                    // double-checked so the saved history is parsed only once
                    synchronized (repository) {
                        // The map is read again inside the lock so that a thread that waited does
                        // not parse again after another thread stored the result.
                        result = repository.habitTotals;
                        if (result == null) {
                            // A missing key caches an empty map, so the absence of saved history
                            // is remembered too.
                            String history = repository.preferences.getString("habit_logs_v2", null);
                            if (history == null) {
                                result = MapsKt.emptyMap();
                                repository.habitTotals = result;
                            } else {
                                Object parsed;
                                try {
                                    // The expected shape maps each habit name to an object keyed
                                    // by ISO date, whose values hold a total and either a sessions
                                    // array or a notes array.
                                    JSONObject habits = new JSONObject(history);
                                    LinkedHashMap<String, List<DayHabitLog>> logsByHabit = new LinkedHashMap<>();
                                    // parsed ends up holding either the built map or a Failure, so
                                    // the single check after the try handles both outcomes.
                                    parsed = logsByHabit;
                                    Iterator<String> habitKeys = habits.keys();
                                    while (habitKeys.hasNext()) {
                                        String habit = habitKeys.next();
                                        JSONObject days = habits.getJSONObject(habit);
                                        Iterator<String> dayKeys = days.keys();
                                        ArrayList<DayHabitLog> logs = new ArrayList<>();
                                        while (dayKeys.hasNext()) {
                                            String day = dayKeys.next();
                                            JSONObject entry = days.getJSONObject(day);
                                            // rejects keys that are not ISO dates
                                            LocalDate.parse(day);
                                            double total = entry.getDouble("total");
                                            // NaN fails both comparisons, infinity fails the abs
                                            // check, and a negative total fails the second; for
                                            // example, a total of -1 throws here and aborts the
                                            // whole parse.
                                            if (!(Math.abs(total) <= Double.MAX_VALUE) || !(total >= 0.0)) {
                                                throw new IllegalArgumentException("Failed requirement.");
                                            }
                                            // A sessions key holding a non-array value is rejected
                                            // here, because optJSONArray would otherwise return
                                            // null and the notes fallback would run.
                                            if (entry.has("sessions") && !(entry.get("sessions") instanceof JSONArray)) {
                                                throw new IllegalArgumentException("Failed requirement.");
                                            }
                                            ArrayList<HabitSession> sessions = new ArrayList<>();
                                            JSONArray sessionArray = entry.optJSONArray("sessions");
                                            if (sessionArray != null) {
                                                int length = sessionArray.length();
                                                for (int i = 0; i < length; i++) {
                                                    JSONObject sessionObject = sessionArray.getJSONObject(i);
                                                    // Each session needs a numeric value, and a missing
                                                    // note becomes an empty string.
                                                    sessions.add(new HabitSession(sessionObject.getDouble("value"),
                                                            sessionObject.optString("note", ""), null, 4, null));
                                                }
                                            } else {
                                                // without a sessions array, sessions are rebuilt from the notes array
                                                JSONArray notes = entry.optJSONArray("notes");
                                                // Notes are used only for a positive total; for
                                                // example, total 30 with notes ["a", "", "b"] gives
                                                // sessions (30, "a") and (0, "b"), since later blank
                                                // notes are skipped.
                                                if (notes != null && total > 0.0) {
                                                    int length = notes.length();
                                                    for (int i = 0; i < length; i++) {
                                                        String note = notes.optString(i, "");
                                                        if (i == 0) {
                                                            sessions.add(new HabitSession(total, note, null, 4, null));
                                                        } else if (!StringUtils.isBlank(note)) {
                                                            sessions.add(new HabitSession(0.0, note, null, 4, null));
                                                        }
                                                    }
                                                    // This is reachable only with an empty notes array,
                                                    // because index 0 always adds a session; the total
                                                    // is then kept as one session with an empty note.
                                                    if (sessions.isEmpty()) {
                                                        sessions.add(new HabitSession(total, "", null, 4, null));
                                                    }
                                                }
                                            }
                                            // Days with a zero total and no sessions are dropped,
                                            // for example {"total": 0} with no notes.
                                            if (total > 0.0 || !sessions.isEmpty()) {
                                                logs.add(new DayHabitLog(habit, day, total, sessions));
                                            }
                                        }
                                        // A habit whose days were all dropped still gets an entry,
                                        // mapped to an empty list.
                                        logsByHabit.put(habit, logs);
                                    }
                                } catch (Throwable e) {
                                    // Any exception, including the requirement checks, date
                                    // parsing and JSON errors, becomes a Failure.
                                    parsed = new Failure(e);
                                }
                                Throwable throwable = Failure.exceptionOrNull(parsed);
                                if (throwable != null) {
                                    // Nothing is cached on failure, so each later call parses
                                    // again and throws again; this code does not modify the stored
                                    // preference.
                                    throw new IllegalStateException("Saved session history is damaged. The original data was preserved.", throwable);
                                }
                                result = (Map) parsed;
                                repository.habitTotals = result;
                            }
                        }
                    }
                }
                return result;
            }
            case 2: {
                return ((DeferredValue) this.target).computeValue();
            }
            case 3: {
                // Inactive is sent to every pending listener the ancestor walk does not reach, and
                // a root in this state forces the owner refresh below.
                FocusStatus initialValue = FocusStatus.Inactive;
                FocusInvalidator owner = (FocusInvalidator) this.target;
                MutableScatterSet targetNodes = owner.targetNodes;
                MutableScatterSet set = owner.eventNodes;
                FocusCoordinator focus = owner.focusOwner;
                // With no active focus target, every pending listener simply receives Inactive.
                FocusableNode invalidateNodes = focus.getActiveFocusTarget();
                if (invalidateNodes == null) {
                    // walks the occupied slots of the set
                    Object[] elements = set.elements;
                    long[] metadata = set.metadata;
                    // Each metadata long covers eight slots, one byte each; length is the index of
                    // the last word visited, and a byte below 128 marks an occupied slot.
                    int length = metadata.length - 2;
                    if (length >= 0) {
                        int i = 0;
                        while (true) {
                            long slot = metadata[i];
                            // A word is skipped only when every byte has its high bit set and its
                            // low bit clear; any other word is scanned byte by byte.
                            if (((~slot << 7) & slot & -9187201950435737472L) != -9187201950435737472L) {
                                // This is 8 for every word before the last, and 7 for the last:
                                // with i equal to length, ~0 >>> 31 is 1.
                                int bitIndex = 8 - (~(i - length) >>> 31);
                                for (int offset = 0; offset < bitIndex; offset++) {
                                    if ((slot & 255) < 128) {
                                        // The element index is the word index times 8 plus the
                                        // byte offset; for example, word 2 at offset 3 is element
                                        // 19.
                                        FocusListenerNode eventNode = (FocusListenerNode) elements[(i << 3) + offset];
                                        eventNode.onFocusEvent(initialValue);
                                    }
                                    slot >>= 8;
                                }
                                // Only the last word yields 7, so this break ends the walk right
                                // after it.
                                if (bitIndex != 8) break;
                            }
                            if (i == length) break;
                            i++;
                        }
                    }
                } else if (invalidateNodes.isAttached) {
                    // The focus target is invalidated only if it is itself among the pending
                    // target nodes.
                    if (targetNodes.contains(invalidateNodes)) {
                        invalidateNodes.invalidateFocus();
                    }

                    // The state is read only after the optional invalidateFocus call above.
                    FocusStatus targetState = invalidateNodes.getFocusState();
                    ChainNode visitLocalDescendants;
                    FocusListenerNode node2;
                    if (!invalidateNodes.node.isAttached) {
                        Checks.fail("visitAncestors called on an unattached node");
                    }
                    visitLocalDescendants = invalidateNodes.node;
                    LayoutTreeNode lookaheadDelegate = NodeUtils.requireLayoutNode(invalidateNodes);
                    // Counts chain nodes carrying kind bit 1024 met so far on the walk up. If the
                    // target's own node has that bit, the count is 1, so pending listeners up to
                    // the next such node get targetState, and from there on they get ActiveParent.
                    int parentWalkCount = 0;
                    // The walk goes up the target's own chain through parent links, then through
                    // each ancestor layout node from its chain tail upward. A layout node's chain
                    // is scanned only if its aggregate kinds include bit 1024 or bit 4096.
                    loop0:
                    while (lookaheadDelegate != null) {
                        if ((lookaheadDelegate.nodes.head.aggregateChildKindSet & 5120) != 0) {
                            while (visitLocalDescendants != null) {
                                int kindSet = visitLocalDescendants.kindSet;
                                if ((kindSet & 5120) != 0) {
                                    if ((kindSet & 1024) != 0) {
                                        parentWalkCount++;
                                    }
                                    // Only listeners still pending get an event, and each one is
                                    // removed so the final sweep does not also send it Inactive.
                                    if (visitLocalDescendants instanceof FocusListenerNode && set.contains(visitLocalDescendants)) {
                                        node2 = (FocusListenerNode) visitLocalDescendants;
                                        if (parentWalkCount <= 1) {
                                            // nesting level of 0 or 1: pass the target's state
                                            node2.onFocusEvent(targetState);
                                        } else {
                                            // nesting level of 2 or more: mark as ActiveParent
                                            node2.onFocusEvent(FocusStatus.ActiveParent);
                                        }
                                        set.remove(visitLocalDescendants);
                                    }
                                }
                                visitLocalDescendants = visitLocalDescendants.parent;
                            }
                        }
                        // With no parent, or a parent without a chain, the node cursor becomes
                        // null, so that level is not scanned; the loop ends once there is no
                        // layout node left.
                        lookaheadDelegate = lookaheadDelegate.getParent();
                        if (lookaheadDelegate != null) {
                            NodeSequence chain = lookaheadDelegate.nodes;
                            if (chain != null) {
                                visitLocalDescendants = chain.tail;
                                continue loop0;
                            }
                        }
                        visitLocalDescendants = null;
                        continue loop0;
                    }

                    // Listeners not on the ancestor path are still in the set, and they receive
                    // Inactive through the same slot walk as above.
                    Object[] elements2 = set.elements;
                    long[] metadata2 = set.metadata;
                    int length2 = metadata2.length - 2;
                    if (length2 >= 0) {
                        int i2 = 0;
                        while (true) {
                            long slot2 = metadata2[i2];
                            if (((~slot2 << 7) & slot2 & -9187201950435737472L) != -9187201950435737472L) {
                                int bitIndex2 = 8 - (~(i2 - length2) >>> 31);
                                for (int offset2 = 0; offset2 < bitIndex2; offset2++) {
                                    if ((slot2 & 255) < 128) {
                                        FocusListenerNode eventNode = (FocusListenerNode) elements2[(i2 << 3) + offset2];
                                        eventNode.onFocusEvent(initialValue);
                                    }
                                    slot2 >>= 8;
                                }
                                if (bitIndex2 != 8) break;
                            }
                            if (i2 == length2) break;
                            i2++;
                        }
                    }
                }
                // This step runs whether or not there is a target; a detached target gets no
                // events sent, but its pending sets are still dropped below. The owner's focus
                // state is refreshed when there is no active target or the root is Inactive.
                if (focus.getActiveFocusTarget() == null || focus.rootFocusNode.getFocusState() == initialValue) {
                    focus.invalidateOwnerFocusState();
                }
                // Both sets and the scheduled flag are reset after dispatch, so the next pass
                // starts from empty sets with the flag false.
                targetNodes.clear();
                set.clear();
                owner.invalidationScheduled = false;
                return Unit.INSTANCE;
            }

            case 4: {
                // Builds a focusable node from the host's target field.
                return FocusableNode.from(((FocusHost) this.target).target);
            }

            case 5: {
                MainViewModel main = (MainViewModel) this.target;
                HabitRepository repository = main.repository;
                // The in-memory flag is set before the preferences edit; apply() writes
                // asynchronously, so readers of the repository field see the change at once.
                repository.onboardingCompleted = Boolean.TRUE;
                SharedPreferences.Editor editor = repository.preferences.edit();
                editor.putBoolean("onboarding_completed", true);
                editor.apply();
                MutableStateFlow mutableState = main.uiState;
                Object value;
                HabitUiState updated;
                // Compare-and-set loop: if uiState changes between the read and the write, the
                // copy is rebuilt from the newer value rather than overwriting it.
                do {
                    value = mutableState.getValue();
                    HabitUiState it = (HabitUiState) value;
                    updated = HabitUiState.copy(it, null, null, null, null, null, null, null, null, null, false, false, null, null, false, false, false, false, false, false, null, false, false, true, false, null, null, false, null, 532676607);
                } while (!mutableState.compareAndSet(value, updated));
                return Unit.INSTANCE;
            }

            case 6: {
                MainViewModel main = (MainViewModel) this.target;
                HabitRepository repository = main.repository;
                // Same steps as the onboarding branch: cache the flag, persist it with apply(),
                // then publish it through a compare-and-set loop.
                repository.quickStartDismissed = Boolean.TRUE;
                SharedPreferences.Editor editor = repository.preferences.edit();
                editor.putBoolean("quick_start_dismissed", true);
                editor.apply();
                MutableStateFlow mutableState = main.uiState;
                Object value;
                HabitUiState updated;
                // The retry loop keeps concurrent updates to uiState from being lost.
                do {
                    value = mutableState.getValue();
                    HabitUiState it = (HabitUiState) value;
                    updated = HabitUiState.copy(it, null, null, null, null, null, null, null, null, null, false, false, null, null, false, false, false, false, false, false, null, false, true, false, false, null, null, false, null, 534773759);
                } while (!mutableState.compareAndSet(value, updated));
                return Unit.INSTANCE;
            }

            default: {
                MainViewModel main = (MainViewModel) this.target;
                HabitRepository repository = main.repository;
                // This handles label 7 and any unmatched label, marking the habit banner dismissed
                // in memory and in preferences.
                repository.habitBannerDismissed = Boolean.TRUE;
                SharedPreferences.Editor editor = repository.preferences.edit();
                editor.putBoolean("habit_banner_dismissed", true);
                editor.apply();
                MutableStateFlow mutableState = main.uiState;
                Object value;
                HabitUiState updated;
                // The loop retries until the copy built from the latest state is stored unchanged.
                do {
                    value = mutableState.getValue();
                    HabitUiState it = (HabitUiState) value;
                    updated = HabitUiState.copy(it, null, null, null, null, null, null, null, null, null, false, false, null, null, false, false, false, false, false, false, null, true, false, false, false, null, null, false, null, 535822335);
                } while (!mutableState.compareAndSet(value, updated));
                return Unit.INSTANCE;
            }
        }
    }
}
