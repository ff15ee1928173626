/*
 * Composes the main screen in nested passes chosen by kind, where first and second mean different
 * things per kind. For 18 they are the MainViewModel and a Context; for 19 they are the
 * MainScreenContent and a ThemeMode. Any other kind reads only first, the screen, and draws it
 * with an empty modifier.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.mellano.companion.MainViewModel;
import com.mellano.companion.ThemeMode;
import com.mellano.companion.TrackedHabit;

import java.util.Locale;

/**
 * MainActivity's composable content. Kind 18 is the root: the view model's state, the screen cells and
 * the in-app language, around kind 19 (AppTheme) around kind 20 (MainScreenContent).
 */
public final class ContentFunction implements Content {
    public final int kind;
    public final Object first;
    public final Object second;

    public ContentFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 18: {
                MainViewModel viewModel = (MainViewModel) first;
                MutableStateCell uiState = ResultChecks.collectAsState(viewModel.getUiStateFlow(), composer);
                HabitUiState state = (HabitUiState) uiState.getValue();
                // Every visibility cell starts false; the screen and NavigationState get these
                // same instances, so both read and write one set of flags.
                MutableStateCell editor = ResultChecks.remember(false, composer);
                MutableStateCell healthConnect = ResultChecks.remember(false, composer);
                MutableStateCell trackedHabit = ResultChecks.remember(false, composer);
                MutableStateCell settings = ResultChecks.remember(false, composer);
                MutableStateCell details = ResultChecks.remember(false, composer);
                MutableStateCell about = ResultChecks.remember(false, composer);
                NavigationState navigation = (NavigationState) composer.remember(
                        () -> new NavigationState(viewModel, editor, healthConnect, trackedHabit, settings, details, about));
                // A null themeMode falls back to SYSTEM, so the theme branch never receives null.
                ThemeMode theme = state.themeMode == null ? ThemeMode.SYSTEM : state.themeMode;
                TrackedHabit selected = null;
                // There is no break: with duplicate ids the last match wins, and selected stays
                // null when none matches.
                for (TrackedHabit habit : state.habits) {
                    if (habit.getId().equals(state.selectedHabitId)) selected = habit;
                }
                // The same holder goes to the screen and to HabitUpdater, which also gets uiState.
                StateFlowHolder flow = new StateFlowHolder(uiState);
                MainScreenContent screen = new MainScreenContent(editor, viewModel, theme, new ViewModelLambda(viewModel, 1), uiState, flow,
                        editor, healthConnect, trackedHabit, new StateFlowHolder(settings), new HealthStageRef(healthConnect), settings,
                        state.cachedPreview, new HabitUpdater(viewModel, flow, uiState, 0), selected, details, navigation, about);
                // The screen's strings follow the in-app language: the activity's resources take its locale.
                Resources resources = ((Context) second).getResources();
                // forLanguageTag gives a locale with no country, so a configuration on zh_CN
                // differs from plain zh and gets replaced.
                Locale locale = Locale.forLanguageTag(state.language.tag);
                // Only the first configured locale is compared, and the configuration is rewritten
                // only on a mismatch rather than on every pass.
                if (!locale.equals(resources.getConfiguration().getLocales().get(0))) {
                    Configuration configuration = new Configuration(resources.getConfiguration());
                    configuration.setLocale(locale);
                    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                }
                composer.provide(new Object[]{NavigationState.local, navigation}, new ContentFunction(19, screen, theme));
                break;
            }
            case 19:
                // The inner instance carries only the screen; second is null because the default
                // branch never reads it.
                AppTheme.ThemeContent((ThemeMode) second, new ContentFunction(20, first, null), composer, 0);
                break;
            default:
                ((MainScreenContent) first).invoke(EmptyModifier.INSTANCE, composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
