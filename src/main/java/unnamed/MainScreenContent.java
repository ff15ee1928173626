/*
 * Chooses one screen to compose from boolean state cells, checked in a fixed priority: habit
 * editor, then the health-connect screen, then the tracked-habit screen, then settings, and
 * otherwise the main scaffold. Each branch opens and closes its own group under a different
 * integer key. Every callback handed to a screen is kept with rememberedValue and rebuilt only
 * when an input it captures reports a change or its slot is still empty. When shouldExecute
 * declines, the whole body is skipped.
 */
package unnamed;

import kotlin.Unit;
import com.mellano.companion.HealthConnectStage;
import com.mellano.companion.MainViewModel;
import com.mellano.companion.ThemeMode;
import com.mellano.companion.TrackedHabit;

import java.util.List;
import java.util.Set;

/**
 * It is invoked with a modifier, a composer and an int of change flags. The constructor captures
 * every state cell and callback that the branches read.
 */
public final class MainScreenContent implements TriArgFunction {
    public final MutableStateCell habitState;
    public final MainViewModel viewModel;
    public final ThemeMode themeMode;
    public final Function1Like onThemeSelect;
    public final MutableStateCell uiState;
    public final StateFlowHolder uiStateFlow;
    public final MutableStateCell showEditor;
    public final MutableStateCell showHealthConnect;
    public final MutableStateCell showTrackedHabit;
    public final StateFlowHolder settingsState;
    public final HealthStageRef healthStage;
    public final MutableStateCell showSettings;
    public final HealthConnectStage healthConnectStage;
    public final Tracker onExport;
    public final TrackedHabit trackedHabit;
    public final MutableStateCell showDetails;
    public final NavigationState navigation;
    public final MutableStateCell showAbout;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Modifier modifier = (Modifier) p1;
        Composer composer = (Composer) p2;
        int changedFlags = (Integer) p3;
        // Bits under mask 6 describe the modifier argument. When neither bit is set, the composer
        // is asked: 4 marks the modifier as changed and 2 as unchanged. For example, flags 0 with
        // a changed modifier become 4.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(modifier) ? 4 : 2;
        }

        // The second argument is false only when the flags under mask 0x13 read exactly 18,
        // meaning bit 2 (modifier unchanged) and bit 16 are set and bit 1 is clear. For example,
        // flags 18 let the composer skip, while 20 (modifier changed) must run.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            boolean editorVisible = (Boolean) showEditor.getValue();
            if (editorVisible) {
                // The editor flag wins over every other flag, and no other visibility cell is read
                // in this branch.
                composer.startReplaceableGroup(-937396699);
                List habits = ((HabitUiState) uiState.getValue()).habits;
                String habitMessage = ((HabitUiState) uiState.getValue()).habitMessage;
                boolean habitVisible = (Boolean) habitState.getValue();
                boolean habitStateChanged = composer.changed(habitState);
                // The remembered slot holds EMPTY until something is stored. The dismiss binder is
                // rebuilt when habitState reports a change or the slot is empty, and is reused
                // otherwise.
                Object onHabitDismiss = composer.rememberedValue();
                if (habitStateChanged || onHabitDismiss == ComposerEmpties.EMPTY) {
                    onHabitDismiss = new ContentBinder(habitState, 14);
                    composer.updateRememberedValue(onHabitDismiss);
                }
                // The updateHabits reference is recreated only when changedInstance reports a
                // different view model, or when its slot is still empty.
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object onUpdateHabits = composer.rememberedValue();
                if (viewModelChanged || onUpdateHabits == ComposerEmpties.EMPTY) {
                    onUpdateHabits = new ViewModelFunctionRef(1, viewModel, MainViewModel.class, "updateHabits",
                            "updateHabits(Ljava/util/List;)V", 0, 18);
                    composer.updateRememberedValue(onUpdateHabits);
                }
                // The mask changedFlags & 14 forwards only bits 2, 4 and 8, which are the
                // modifier's change state worked out above.
                HabitEditorScreen.show(modifier, habits, habitMessage, habitVisible, (Tracker) onHabitDismiss,
                        (Function1Like) (FunctionAdapter) onUpdateHabits, composer, changedFlags & 14);
                composer.endReplaceableGroup(false);
            } else if ((Boolean) showHealthConnect.getValue()) {
                composer.startReplaceableGroup(-937384630);
                // This branch and the tracked-habit branch pass only the modifier and the flags,
                // and take no state from this class.
                Screens.renderHealthConnect(modifier, composer, changedFlags & 14);
                composer.endReplaceableGroup(false);
            } else if ((Boolean) showTrackedHabit.getValue()) {
                composer.startReplaceableGroup(-937382260);
                TrackedHabitScreen.KeyboardAwareTrackedHabit(modifier, composer, changedFlags & 14);
                composer.endReplaceableGroup(false);
            } else if ((Boolean) showSettings.getValue()) {
                composer.startReplaceableGroup(-937378108);
                // The settings screen gets these HabitUiState fields, each read through its own
                // getValue call. syncStatus and notice both read the same message field.
                HabitSummary summary = ((HabitUiState) uiState.getValue()).cachedSummary;
                Set selectedMetrics = ((HabitUiState) uiState.getValue()).enabledMetrics;
                Set availableMetrics = ((HabitUiState) uiState.getValue()).availableMetrics;
                List habits = ((HabitUiState) uiState.getValue()).habits;
                String lastExport = ((HabitUiState) uiState.getValue()).fileName;
                boolean autoExport = ((HabitUiState) uiState.getValue()).autoExport;
                boolean loading = ((HabitUiState) uiState.getValue()).loading;
                String exportPath = ((HabitUiState) uiState.getValue()).folderUri;
                String syncStatus = ((HabitUiState) uiState.getValue()).message;
                boolean dirty = ((HabitUiState) uiState.getValue()).exportPending;
                boolean hasPermissions = ((HabitUiState) uiState.getValue()).hasPermissions;
                // The three view-model method references below each sit in their own remembered
                // slot and are rebuilt only when changedInstance reports a new view model.
                boolean quoteChanged = composer.changedInstance(viewModel);
                Object quoteRef = composer.rememberedValue();
                if (quoteChanged || quoteRef == ComposerEmpties.EMPTY) {
                    quoteRef = new ViewModelFunctionRef(1, viewModel, MainViewModel.class, "toggleQuote",
                            "toggleQuote(Z)V", 0, 19);
                    composer.updateRememberedValue(quoteRef);
                }
                Function1Like onToggleQuote = (Function1Like) (FunctionAdapter) quoteRef;
                boolean autoExportChanged = composer.changedInstance(viewModel);
                Object autoExportRef = composer.rememberedValue();
                if (autoExportChanged || autoExportRef == ComposerEmpties.EMPTY) {
                    ViewModelFunctionRef ref = new ViewModelFunctionRef(1, viewModel, MainViewModel.class,
                            "setAutoExportEnabled", "setAutoExportEnabled(Z)V", 0, 20);
                    composer.updateRememberedValue(ref);
                    autoExportRef = ref;
                }
                Function1Like onAutoExportToggle = (Function1Like) (FunctionAdapter) autoExportRef;
                boolean metricChanged = composer.changedInstance(viewModel);
                Object metricRef = composer.rememberedValue();
                if (metricChanged || metricRef == ComposerEmpties.EMPTY) {
                    ViewModelFunctionRef ref = new ViewModelFunctionRef(1, viewModel, MainViewModel.class,
                            "toggleMetric", "toggleMetric(Ljava/lang/String;)V", 0, 21);
                    composer.updateRememberedValue(ref);
                    metricRef = ref;
                }
                Function1Like onToggleMetric = (Function1Like) (FunctionAdapter) metricRef;
                // The export updater captures the view model, the ui-state flow holder and the
                // ui-state cell, so a change to any of the three rebuilds it. The checks are
                // joined with a non-short-circuit | so that each one is still evaluated after an
                // earlier one is true.
                boolean updaterChanged = composer.changedInstance(viewModel) | composer.changed(uiState);
                updaterChanged = updaterChanged | composer.changedInstance(uiStateFlow);
                Object habitUpdater = composer.rememberedValue();
                if (updaterChanged || habitUpdater == ComposerEmpties.EMPTY) {
                    habitUpdater = new HabitUpdater(viewModel, this.uiStateFlow, uiState, 0);
                    composer.updateRememberedValue(habitUpdater);
                }
                Tracker onExport = (Tracker) habitUpdater;
                // Each navigation binder wraps one visibility cell and is rebuilt only when that
                // cell reports a change. The int passed with it differs for each binder.
                boolean editorChanged = composer.changed(showEditor);
                Object editorBinder = composer.rememberedValue();
                if (editorChanged || editorBinder == ComposerEmpties.EMPTY) {
                    editorBinder = new ContentBinder(showEditor, 15);
                    composer.updateRememberedValue(editorBinder);
                }
                Tracker onShowEditor = (Tracker) editorBinder;
                boolean healthConnectChanged = composer.changed(showHealthConnect);
                Object healthConnectBinder = composer.rememberedValue();
                if (healthConnectChanged || healthConnectBinder == ComposerEmpties.EMPTY) {
                    healthConnectBinder = new ContentBinder(showHealthConnect, 16);
                    composer.updateRememberedValue(healthConnectBinder);
                }
                Tracker onShowHealthConnect = (Tracker) healthConnectBinder;
                boolean trackedHabitChanged = composer.changed(showTrackedHabit);
                Object trackedHabitBinder = composer.rememberedValue();
                if (trackedHabitChanged || trackedHabitBinder == ComposerEmpties.EMPTY) {
                    trackedHabitBinder = new ContentBinder(showTrackedHabit, 17);
                    composer.updateRememberedValue(trackedHabitBinder);
                }
                Tracker onShowTrackedHabit = (Tracker) trackedHabitBinder;
                boolean quoteEnabled = ((HabitUiState) uiState.getValue()).quoteEnabled;
                String notice = ((HabitUiState) uiState.getValue()).message;
                // The language lambda captures only the view model, so only a new instance
                // rebuilds it.
                boolean languageChanged = composer.changedInstance(viewModel);
                Object languageLambda = composer.rememberedValue();
                if (languageChanged || languageLambda == ComposerEmpties.EMPTY) {
                    languageLambda = new ViewModelLambda(viewModel, 2);
                    composer.updateRememberedValue(languageLambda);
                }
                Function1Like onLanguageSelect = (Function1Like) languageLambda;
                // The back handler captures settingsState and uiState, so a change in either one
                // rebuilds it.
                boolean settingsChanged = composer.changedInstance(settingsState) | composer.changed(uiState);
                Object settingsLambda = composer.rememberedValue();
                if (settingsChanged || settingsLambda == ComposerEmpties.EMPTY) {
                    settingsLambda = new SettingsLambda(settingsState, uiState, 0);
                    composer.updateRememberedValue(settingsLambda);
                }
                Tracker onBack = (Tracker) settingsLambda;
                // themeMode and onThemeSelect come straight from the constructor fields rather
                // than from remembered slots.
                Screens.renderHabits(modifier, summary, selectedMetrics, availableMetrics, habits, lastExport,
                        autoExport, loading, exportPath, syncStatus, this.themeMode, dirty, hasPermissions,
                        this.onThemeSelect, onToggleQuote, onAutoExportToggle, onToggleMetric, onExport,
                        onShowEditor, onShowHealthConnect, onShowTrackedHabit, quoteEnabled, notice, onLanguageSelect,
                        onBack, composer, changedFlags & 14);
                composer.endReplaceableGroup(false);
            } else {
                // This default branch runs when no screen flag is set. It builds the main
                // scaffold, whose content lambda is wrapped by rememberComposable under its own
                // key and captures the remaining constructor cells and callbacks.
                composer.startReplaceableGroup(1007899496);
                // The scaffold's last argument is true while the ui state is not loading.
                boolean notBusy = !((HabitUiState) uiState.getValue()).loading;
                // The caller's modifier is combined with FILL_MAX before it becomes the scaffold's
                // modifier.
                CompositeChainable contentModifier = ModifierFactory.modifierOf(LayoutDefaults.FILL_MAX, modifier);
                ScaffoldComposables.DefaultSkeletonScreen(0, 0, 16124, null, null,
                        ScaffoldComposables.rememberComposable(-2012002144,
                                new ScreenContentLambda(viewModel, healthConnectStage, uiState, onExport, showSettings,
                                        trackedHabit, showEditor, showDetails, navigation, showAbout),
                                composer),
                        null, composer, contentModifier, null, null, this.healthStage, null, null, notBusy);
                composer.endReplaceableGroup(false);
            }
        } else {
            // This path is taken when shouldExecute declines, so no branch runs and no remembered
            // slot is read or written.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores every captured cell and callback. The onExport field is used only by the default
     * branch, while the settings branch builds its own export callback from the view model.
     */
    public MainScreenContent(MutableStateCell habitState, MainViewModel viewModel, ThemeMode themeMode, Function1Like onThemeSelect, MutableStateCell uiState, StateFlowHolder uiStateFlow, MutableStateCell showEditor, MutableStateCell showHealthConnect, MutableStateCell showTrackedHabit, StateFlowHolder settingsState, HealthStageRef healthStage, MutableStateCell showSettings, HealthConnectStage healthConnectStage, Tracker onExport, TrackedHabit trackedHabit, MutableStateCell showDetails, NavigationState navigation, MutableStateCell showAbout) {
        super();
        this.habitState = habitState;
        this.viewModel = viewModel;
        this.themeMode = themeMode;
        this.onThemeSelect = onThemeSelect;
        this.uiState = uiState;
        this.uiStateFlow = uiStateFlow;
        this.showEditor = showEditor;
        this.showHealthConnect = showHealthConnect;
        this.showTrackedHabit = showTrackedHabit;
        this.settingsState = settingsState;
        this.healthStage = healthStage;
        this.showSettings = showSettings;
        this.healthConnectStage = healthConnectStage;
        this.onExport = onExport;
        this.trackedHabit = trackedHabit;
        this.showDetails = showDetails;
        this.navigation = navigation;
        this.showAbout = showAbout;
    }
}
