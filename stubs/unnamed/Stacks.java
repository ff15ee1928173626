// Stand-in for Compose's AndroidView: adds the factory's view to the current node.
package unnamed;

import android.view.View;

public final class Stacks {
    /**
     * update is never run, unlike AndroidView.
     */
    public static void hostView(Object modifier, Object update, Function1Like factory, Composer composer, int changed, int defaults) {
        Object v = factory.invoke(composer.root.getContext());
        if (v instanceof View) {
            composer.emit((View) v);
            Modifiers.applyTo(modifier, (View) v);
        }
    }
}
