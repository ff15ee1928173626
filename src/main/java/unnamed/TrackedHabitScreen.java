/*
 * Draws the selected habit's screen inside a restart group. It reads the view model's UI state,
 * finds the habit whose id equals selectedHabitId, and shows its name and week total. A remembered
 * pending amount switches the middle row between amount buttons and a confirm step with a note
 * field. Log passes the amount and trimmed note to logSession and clears both; Cancel clears only
 * the amount. Below come the habit's day logs, each followed by its sessions' non-empty notes.
 */
package unnamed;

import kotlin.Unit;
import com.mellano.companion.DayHabitLog;
import com.mellano.companion.HabitSession;
import com.mellano.companion.HabitType;
import com.mellano.companion.MainViewModel;
import com.mellano.companion.R;
import com.mellano.companion.TrackedHabit;

import java.util.List;

/** The selected habit: quick increments (counter) or preset minutes (timer), a note under its prompt, then the session is logged. */
public final class TrackedHabitScreen {
    public static void KeyboardAwareTrackedHabit(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1418203711);
        NavigationState navigation = NavigationState.of(composer);
        MainViewModel viewModel = navigation.viewModel;
        HabitUiState state = (HabitUiState) ResultChecks.collectAsState(viewModel.getUiStateFlow(), composer).getValue();
        // Null means no amount is chosen yet; the value survives recomposition, so a tapped amount
        // button leads to the confirm step on the next pass.
        MutableStateCell pending = ResultChecks.remember(null, composer);
        // A remembered one-element array gives the lambdas below a writable holder for the note
        // that persists across recompositions.
        String[] note = (String[]) composer.remember(() -> new String[]{""});
        TrackedHabit habit = null;
        // There is no break, so with duplicate ids the last match wins; with no match habit stays
        // null and only the Back button is drawn.
        for (TrackedHabit item : state.habits) {
            if (item.getId().equals(state.selectedHabitId)) habit = item;
        }
        UiComponents.column(composer);
        composer.currentNode().setModifier(modifier);
        UiComponents.button(composer, R.string.btn_back, new ContentBinder(navigation.trackedHabit, 0));
        if (habit != null) {
            // An effectively final copy for the Log lambda, which Java needs because habit is
            // reassigned in the loop.
            TrackedHabit selected = habit;
            List<DayHabitLog> logs = state.metricValues.get(habit.getId());
            double total = 0;
            // Adds up every day's total, e.g. days of 10 and 10 give 20; missing logs leave 0.
            if (logs != null) for (DayHabitLog log : logs) total += log.getTotal();
            Emit.text(composer, habit.getName());
            UiComponents.text(composer, R.string.label_week_total, UiComponents.amount(composer, habit, total));
            Double amount = (Double) pending.getValue();
            if (amount == null) {
                UiComponents.row(composer);
                // Timers offer their preset minutes as formatted durations, counters their quick
                // increments as text such as +4.
                boolean timer = habit.getType() == HabitType.TIMER;
                for (Integer value : timer ? habit.getPresetMinutes() : habit.getQuickIncrements()) {
                    // Buttons are disabled while state.loading; a tap clears any earlier note and
                    // stores the value as a double, so 4 becomes 4.0.
                    Emit.button(composer, timer ? UiComponents.amount(composer, habit, value) : "+" + value, () -> {
                        note[0] = "";
                        pending.setValue((double) value);
                        return Unit.INSTANCE;
                    }, !state.loading);
                }
                // Closes the row of amount buttons.
                composer.end(true);
            } else {
                Emit.text(composer, UiComponents.amount(composer, habit, amount));
                Emit.field(composer, note[0], text -> {
                    note[0] = (String) text;
                    return Unit.INSTANCE;
                }, habit.getNotePrompt(), false);
                UiComponents.row(composer);
                UiComponents.button(composer, R.string.btn_log, () -> {
                    // note[0] is read at click time, so the latest typed text is logged, trimmed
                    // of surrounding spaces.
                    viewModel.logSession(selected.getId(), amount, note[0].trim());
                    note[0] = "";
                    pending.setValue(null);
                    return Unit.INSTANCE;
                });
                // Cancel leaves note[0] as it is; the next amount button clears it.
                UiComponents.button(composer, R.string.btn_cancel, () -> {
                    pending.setValue(null);
                    return Unit.INSTANCE;
                });
                composer.end(true);
            }
            if (logs == null || logs.isEmpty()) UiComponents.text(composer, R.string.label_no_sessions);
            else for (DayHabitLog log : logs) {
                Emit.text(composer, log.getDate() + ": " + UiComponents.amount(composer, habit, log.getTotal()));
                for (HabitSession session : log.getSessions()) {
                    // A session with a null or empty note adds no line.
                    if (session.getNote() != null && !session.getNote().isEmpty()) Emit.text(composer, "• " + session.getNote());
                }
            }
        }
        // Closes the column opened before the Back button, whether or not a habit was found.
        composer.end(true);
        composer.endRestartGroup();
    }
}
