/*
 * Renders the Health Connect screen and the settings screen, using the NavigationState found in
 * the composition. The Health Connect screen reads the view model's ui state, counts setup as
 * complete when every permission the enabled metrics need has been granted, and passes the state
 * plus view-model callbacks to HealthConnectPreviewContent. The settings screen is driven mostly
 * by its parameters, keeps a sub-page number in remembered state, and registers a folder picker
 * whose result goes to the view model. Each screen opens a column with the given modifier and must
 * close that column and then its restart group.
 */
package unnamed;

import kotlin.Unit;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContracts;

import com.mellano.companion.MainViewModel;
import com.mellano.companion.R;
import com.mellano.companion.ThemeMode;

import java.util.List;
import java.util.Set;

/** The Health Connect screen and the settings screen. */
public final class Screens {
    /** Availability, permissions, the refresh/export buttons and the stage preview, through HealthConnectPreviewContent. */
    public static void renderHealthConnect(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1257214125);
        NavigationState navigation = NavigationState.of(composer);
        MainViewModel viewModel = navigation.viewModel;
        HabitUiState state = (HabitUiState) ResultChecks.collectAsState(viewModel.getUiStateFlow(), composer).getValue();
        // Remembered, so a dismissed tip stays dismissed across recompositions of this screen.
        MutableStateCell tipDismissed = ResultChecks.remember(false, composer);
        // Setup is complete only when the granted set covers the required read permissions, e.g.
        // sleep and steps enabled needs both of their read permissions; an empty enabled set
        // requires nothing and counts as complete.
        boolean setupComplete = state.grantedPermissions.containsAll(viewModel.getPermissions().requiredPermissions(state.enabledMetrics));
        UiComponents.column(composer);
        composer.currentNode().setModifier(modifier);
        UiComponents.button(composer, R.string.btn_back, new ContentBinder(navigation.healthConnect, 0));
        UiComponents.text(composer, R.string.title_health_connect);
        // Busy covers both refreshing and syncing; the first HabitUpdater's number is 2 when
        // autoExport is on and 1 when it is off, and the has-preview flag is true whenever a
        // cached preview exists.
        new HealthConnectPreviewContent(state.availability, setupComplete, state.refreshing || state.syncing, state.exporting, state.autoExport,
                state.cachedPreview, state.fileName, new HabitUpdater(viewModel, null, null, state.autoExport ? 2 : 1),
                new HabitUpdater(viewModel, null, null, 0), state.cachedPreview != null, new HabitUpdater(viewModel, null, null, 1), state.message,
                (Boolean) tipDismissed.getValue(), new ContentBinder(tipDismissed, 1), viewModel.quote())
                .invoke(ImageColorMask.instance, composer, 0);
        composer.end(true);
        composer.endRestartGroup();
    }

    /** The settings screen: language, theme, metrics, automatic export, quote, folder, habits, guide and privacy. */
    public static void renderHabits(Modifier modifier, HabitSummary summary, Set selectedMetrics, Set availableMetrics, List habits, String lastExport,
            boolean autoExport, boolean loading, String exportPath, String syncStatus, ThemeMode themeMode, boolean dirty, boolean hasPermissions,
            Function1Like onThemeSelect, Function1Like onToggleQuote, Function1Like onAutoExportToggle, Function1Like onToggleMetric,
            Tracker onExport, Tracker onShowEditor, Tracker onShowHealthConnect, Tracker onShowTrackedHabit, boolean quoteEnabled,
            String notice, Function1Like onLanguageSelect, Tracker onBack, Composer composer, int changed) {
        composer.startRestartGroup(1632508297);
        NavigationState navigation = NavigationState.of(composer);
        // Sub-page number: 0 is the main settings list, and the guide and privacy buttons below
        // set 1 and 2.
        MutableStateCell page = ResultChecks.remember(0, composer);
        Object owner = composer.consume(CompositionLocals.context);
        Function1Like onFolderPicked = new ViewModelLambda(navigation.viewModel, 3);
        // Registering needs an ActivityResultRegistryOwner; the launcher is remembered so it is
        // registered once rather than on every recomposition, and without an owner the
        // choose-folder button does nothing.
        ActivityResultLauncher<Uri> folderPicker = owner instanceof ActivityResultRegistryOwner
                ? (ActivityResultLauncher<Uri>) composer.remember(() -> ((ActivityResultRegistryOwner) owner).getActivityResultRegistry()
                        .register("export-folder", new ActivityResultContracts.OpenDocumentTree(), onFolderPicked::invoke))
                : null;
        UiComponents.column(composer);
        composer.currentNode().setModifier(modifier);
        int shown = (Integer) page.getValue();
        // A nonzero page replaces the whole settings list; page 1 dispatches
        // ComposeLambdaDispatcher 3, any other page dispatches 2, and that page's back button
        // returns to 0 instead of leaving settings.
        if (shown != 0) {
            UiComponents.button(composer, R.string.btn_back, () -> {
                page.setValue(0);
                return Unit.INSTANCE;
            });
            Emit.content(new ComposeLambdaDispatcher(shown == 1 ? 3 : 2), ImageColorMask.instance, composer);
        } else {
            UiComponents.button(composer, R.string.btn_back, onBack);
            UiComponents.text(composer, R.string.title_settings);
            if (notice != null) Emit.text(composer, notice);
            UiComponents.text(composer, R.string.label_language);
            // The selected language comes from the current value of the view model's state flow,
            // not from a parameter.
            AppLanguage language = navigation.viewModel.getUiStateFlow().getValue().language;
            UiComponents.row(composer);
            for (AppLanguage option : AppLanguage.values()) {
                // Only switching an option on calls onLanguageSelect; labels are fixed strings
                // rather than resources, with every option other than CHINESE shown as English.
                Emit.toggle(composer, Emit.RADIO, option == AppLanguage.CHINESE ? "中文" : "English", option == language, on -> {
                    if ((Boolean) on) onLanguageSelect.invoke(option);
                    return Unit.INSTANCE;
                }, true);
            }
            composer.end(true);
            UiComponents.text(composer, R.string.label_theme);
            UiComponents.row(composer);
            new ComposeLambda(themeMode, onThemeSelect, 3).invoke(ImageColorMask.instance, composer, 0);
            composer.end(true);
            UiComponents.text(composer, R.string.label_metrics);
            Emit.content(new ComposeLambdaWrapper2(17, selectedMetrics), null, composer);
            // Switches follow catalog order and skip metrics outside availableMetrics; each switch
            // hands only its key to onToggleMetric, whatever the new state.
            for (Metric metric : MetricCatalog.metrics) {
                if (!availableMetrics.contains(metric.key)) continue;
                Emit.toggle(composer, Emit.SWITCH, StringResources.get(metric.label, composer), selectedMetrics.contains(metric.key), on -> {
                    onToggleMetric.invoke(metric.key);
                    return Unit.INSTANCE;
                }, true);
            }
            Emit.toggle(composer, Emit.SWITCH, StringResources.get(R.string.label_auto_export, composer), autoExport, onAutoExportToggle, true);
            Emit.toggle(composer, Emit.SWITCH, StringResources.get(R.string.label_quote, composer), quoteEnabled, onToggleQuote, true);
            // lastExport takes priority over exportPath for the folder label; when both are null,
            // the no-folder text shows.
            String folder = lastExport != null ? lastExport : exportPath;
            if (folder != null) UiComponents.text(composer, R.string.label_folder, folder);
            else UiComponents.text(composer, R.string.label_no_folder);
            UiComponents.row(composer);
            UiComponents.button(composer, R.string.btn_choose_folder, () -> {
                // Launches the tree picker with no starting location; the chosen Uri reaches the
                // view model through onFolderPicked.
                if (folderPicker != null) folderPicker.launch(null);
                return Unit.INSTANCE;
            });
            // Export is disabled while loading.
            Emit.button(composer, StringResources.get(R.string.btn_export_now, composer), onExport, !loading);
            composer.end(true);
            UiComponents.row(composer);
            UiComponents.button(composer, R.string.btn_manage, onShowEditor);
            UiComponents.button(composer, R.string.btn_health_connect, onShowHealthConnect);
            composer.end(true);
            UiComponents.row(composer);
            UiComponents.button(composer, R.string.link_user_guide, () -> {
                page.setValue(1);
                return Unit.INSTANCE;
            });
            UiComponents.button(composer, R.string.link_privacy, () -> {
                page.setValue(2);
                return Unit.INSTANCE;
            });
            composer.end(true);
        }
        // Closes the outer column and then the restart group opened at the top, in that order.
        composer.end(true);
        composer.endRestartGroup();
    }
}
