package unnamed;

import kotlin.Unit;

/** Opens the Health Connect screen (the stage preview) from the main scaffold. */
public final class HealthStageRef implements Tracker {
    public final MutableStateCell showHealthConnect;

    public HealthStageRef(MutableStateCell showHealthConnect) { this.showHealthConnect = showHealthConnect; }

    @Override
    public Object invoke() {
        // Only sets the flag to true, so repeated clicks leave it true and need no guard.
        showHealthConnect.setValue(true);
        return Unit.INSTANCE;
    }
}
