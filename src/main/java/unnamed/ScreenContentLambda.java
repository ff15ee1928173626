/*
 * Composes the main screen's body from the current HabitUiState: at most one of the onboarding or
 * quick-start cards, then the banner, quote and message, then one row per tracked habit with its
 * summed totals, and finally buttons for the editor, settings and export. The dismiss buttons call
 * MainViewModel methods by name through MultiStepTask. A habit row selects its habit in the view
 * model before raising the trackedHabit cell on the shared NavigationState.
 */
package unnamed;

import kotlin.Unit;
import com.mellano.companion.DayHabitLog;
import com.mellano.companion.HealthConnectStage;
import com.mellano.companion.MainViewModel;
import com.mellano.companion.R;
import com.mellano.companion.TrackedHabit;

import java.util.List;

/**
 * The main scaffold's content: the onboarding, quick-start, banner and quote cards the flags call for,
 * the tracked habits with this week's totals, and the ways to the editor, settings and an export.
 */
public final class ScreenContentLambda implements TriArgFunction {
    public final MainViewModel viewModel;
    public final HealthConnectStage healthConnectStage;
    public final MutableStateCell uiState;
    public final Tracker onExport;
    public final MutableStateCell showSettings;
    public final TrackedHabit trackedHabit;
    public final MutableStateCell showEditor;
    public final MutableStateCell showDetails;
    public final NavigationState navigation;
    public final MutableStateCell showAbout;

    public ScreenContentLambda(MainViewModel viewModel, HealthConnectStage healthConnectStage, MutableStateCell uiState, Tracker onExport,
            MutableStateCell showSettings, TrackedHabit trackedHabit, MutableStateCell showEditor, MutableStateCell showDetails,
            NavigationState navigation, MutableStateCell showAbout) {
        this.viewModel = viewModel;
        this.healthConnectStage = healthConnectStage;
        this.uiState = uiState;
        this.onExport = onExport;
        this.showSettings = showSettings;
        this.trackedHabit = trackedHabit;
        this.showEditor = showEditor;
        this.showDetails = showDetails;
        this.navigation = navigation;
        this.showAbout = showAbout;
    }

    private Tracker dismiss(String name, int label) {
        // Wraps the void, no-argument MainViewModel method with the given name as a click action;
        // the descriptor is built from the name, and label is passed through unchanged.
        return new MultiStepTask(0, viewModel, MainViewModel.class, name, name + "()V", 0, label);
    }

    @Override
    public Object invoke(Object padding, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        HabitUiState state = (HabitUiState) uiState.getValue();
        // Quick start only shows once onboarding is done, so the two never show together; the
        // banner does not depend on either.
        if (!state.onboardingCompleted) {
            UiComponents.column(composer);
            Emit.content(new ComposeLambdaDispatcher(17), ContentScope.INSTANCE, composer);
            UiComponents.button(composer, R.string.btn_get_started, dismiss("dismissOnboarding", 5));
            composer.end(true);
        } else if (!state.quickStartDismissed) {
            UiComponents.column(composer);
            UiComponents.text(composer, R.string.quick_start_title);
            UiComponents.text(composer, R.string.quick_start_body);
            UiComponents.button(composer, R.string.btn_dismiss, dismiss("dismissQuickStart", 6));
            composer.end(true);
        }
        if (!state.habitBannerDismissed) {
            UiComponents.column(composer);
            UiComponents.text(composer, R.string.habit_banner_title);
            UiComponents.text(composer, R.string.habit_banner_body);
            UiComponents.button(composer, R.string.btn_dismiss, dismiss("dismissHabitBanner", 7));
            composer.end(true);
        }
        if (state.quoteEnabled) ContentComponents.quoteCard(viewModel.quote(), null, composer, 0);
        if (state.message != null) Emit.text(composer, state.message);
        UiComponents.text(composer, R.string.title_habits);
        // Each total sums every log stored under the habit's id, e.g. logs of 10 and 15 pages give
        // 25, and a habit without logs shows 0.
        for (TrackedHabit habit : state.habits) {
            double total = 0;
            List<DayHabitLog> logs = state.metricValues.get(habit.getId());
            if (logs != null) for (DayHabitLog log : logs) total += log.getTotal();
            // A movable group keyed by the habit id keeps each row's composition state with its
            // habit when the list reorders; the row closes with end(true) before the group closes
            // with end(false).
            composer.startMovableGroup(-1, habit.getId());
            UiComponents.row(composer);
            // The habit is selected before the trackedHabit cell is raised, so the selection is
            // already set when the cell changes.
            Emit.button(composer, habit.getName(), () -> {
                viewModel.selectHabit(habit.getId());
                navigation.trackedHabit.setValue(true);
                return Unit.INSTANCE;
            }, true);
            UiComponents.text(composer, R.string.label_week_total, UiComponents.amount(composer, habit, total));
            composer.end(true);
            composer.end(false);
        }
        UiComponents.row(composer);
        UiComponents.button(composer, R.string.btn_manage, new ContentBinder(showEditor, 15));
        UiComponents.button(composer, R.string.btn_settings, new ContentBinder(showSettings, 1));
        // Export runs the onExport action handed in, while the editor and settings buttons go
        // through ContentBinder with their screen cells.
        UiComponents.button(composer, R.string.btn_export_now, onExport);
        composer.end(true);
        return Unit.INSTANCE;
    }
}
