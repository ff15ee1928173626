// Stand-in for Material's Scaffold layout: top bar, body, snackbar, bottom bar and FAB stacked vertically.
package unnamed;

import kotlin.Unit;

public final class ScaffoldLayout {
    public static void layout(int fabPosition, ComposableBlock topBar, ComposableBlock body, SuspendFunction2 snackbar, SuspendFunction2 fab, SafeInsets insets, ComposableBlock bottomBar, Composer composer, int changed) {
        Emit.container(composer, Emit.VERTICAL, EmptyModifier.INSTANCE, null, (SuspendFunction2) (c, f) -> {
            if (topBar != null) topBar.call(c, 0);
            // The body always gets zero insets, where Material's Scaffold passes padding for the
            // bars and insets.
            if (body != null) body.call(new SafeInsets(0, 0, 0, 0), c, 0);
            if (snackbar != null) snackbar.invoke(c, 0);
            if (bottomBar != null) bottomBar.call(c, 0);
            if (fab != null) fab.invoke(c, 0);
            return Unit.INSTANCE;
        });
    }
}
