/*
 * Click action that leaves settings by writing false into the held StateFlowHolder, which forwards
 * the value to its cell; it returns Unit, as its Tracker interface requires.
 */
package unnamed;

import kotlin.Unit;

/** Leaves the settings screen. */
public final class SettingsLambda implements Tracker {
    public final StateFlowHolder settings;
    public final MutableStateCell uiState;
    public final int kind;

    public SettingsLambda(StateFlowHolder settings, MutableStateCell uiState, int kind) {
        this.settings = settings;
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        settings.setValue(false);
        return Unit.INSTANCE;
    }
}
