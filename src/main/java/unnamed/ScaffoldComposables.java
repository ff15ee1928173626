/*
 * Lays out the main screen as a column: a row with the app name and a Health Connect button, a
 * loading label while disabled, and then the content slot.
 */
package unnamed;

import com.mellano.companion.R;

/** The main screen's scaffold: a top bar with the title and the Health Connect action, then the content. */
public final class ScaffoldComposables {
    public static ComposableLambda rememberComposable(int key, Object block, Composer composer) {
        return Composables.lambda(key, block, composer);
    }

    public static void DefaultSkeletonScreen(int containerColor, int contentColor, int defaults, Object topBar, Object bottomBar, Object content,
            Object floatingActionButton, Composer composer, Chainable modifier, Object snackbarHost, Object insets, HealthStageRef healthStage,
            Object floatingActionButtonPosition, Object contentWindowInsets, boolean enabled) {
        composer.startRestartGroup(-1450221563);
        UiComponents.column(composer);
        composer.currentNode().setModifier(modifier);
        // Each end(true) closes the most recently opened row or column, so the row is closed
        // before the loading label and the content go into the column.
        UiComponents.row(composer);
        UiComponents.text(composer, R.string.app_name);
        // The same enabled flag gates this button, so the Health Connect screen can't be opened
        // while the loading label shows.
        Emit.button(composer, StringResources.get(R.string.btn_health_connect, composer), healthStage, enabled);
        composer.end(true);
        if (!enabled) UiComponents.text(composer, R.string.label_loading);
        Emit.content(content, ImageColorMask.instance, composer);
        composer.end(true);
        composer.endRestartGroup();
    }
}
