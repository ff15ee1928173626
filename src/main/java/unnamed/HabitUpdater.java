package unnamed;

import kotlin.Unit;
import com.mellano.companion.MainViewModel;

/** View-model actions without arguments: 0 export now (unless one runs), 1 refresh the preview, 2 refresh and export (sync). */
public final class HabitUpdater implements Tracker {
    public final MainViewModel viewModel;
    public final StateFlowHolder flow;
    public final MutableStateCell uiState;
    public final int kind;

    public HabitUpdater(MainViewModel viewModel, StateFlowHolder flow, MutableStateCell uiState, int kind) {
        this.viewModel = viewModel;
        this.flow = flow;
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // A completion that does nothing, for runSync.
        kotlin.jvm.functions.Function0<kotlin.Unit> done = () -> kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                // HabitSyncTask case 1 exports unless an export is already running.
                Tracker finished = () -> kotlin.Unit.INSTANCE;
                // Launched in the view model's scope, so the export continues after this
                // composition leaves.
                CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null,
                        new HabitSyncTask(viewModel, finished, viewModel.getUiStateFlow(), null, 1), 1);
                break;
            case 1: viewModel.refreshPreview(); break;
            // Kind 2 and any other kind run runSync(false) with no completion work.
            default: viewModel.runSync(false, done); break;
        }
        return Unit.INSTANCE;
    }
}
