/*
 * Holds the view model and the visibility cells of the screens, and is read from the composition
 * through its local key, so screens such as the Health Connect and settings screens reach them
 * without parameters.
 */
package unnamed;

import com.mellano.companion.MainViewModel;

/** Which screen shows: the cells MainScreenContent reads, provided to the screens that take no arguments. */
public final class NavigationState {
    public static final LocalKey local = new LocalKey(null);
    public final MainViewModel viewModel;
    public final MutableStateCell editor, healthConnect, trackedHabit, settings, details, about;

    public NavigationState(MainViewModel viewModel, MutableStateCell editor, MutableStateCell healthConnect, MutableStateCell trackedHabit,
            MutableStateCell settings, MutableStateCell details, MutableStateCell about) {
        this.viewModel = viewModel;
        this.editor = editor;
        this.healthConnect = healthConnect;
        this.trackedHabit = trackedHabit;
        this.settings = settings;
        this.details = details;
        this.about = about;
    }

    /**
     * Casts whatever the composition provides for the key, so a NavigationState must have been
     * provided higher up.
     */
    public static NavigationState of(Composer composer) { return (NavigationState) composer.consume(local); }
}
