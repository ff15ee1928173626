// Stand-in for Compose's RowColumn parent-data helpers, stringResource and Spacer.
package unnamed;

import android.content.Context;

public final class LayoutHelpers {
    public static LinearParentData parentData(ChildMeasurable child) {
        Object d = child.getParentData();
        return d instanceof LinearParentData ? (LinearParentData) d : null;
    }

    public static float weight(LinearParentData data) { return data == null ? 0.0F : data.weight; }

    public static String stringResource(int id, Composer composer) {
        return ((Context) composer.consume(CompositionLocals.context)).getResources().getString(id);
    }

    public static String stringResource(int id, Object[] args, Composer composer) {
        return ((Context) composer.consume(CompositionLocals.context)).getResources().getString(id, args);
    }

    /**
     * Emits nothing, while Compose's Spacer lays out an empty node sized by its modifier.
     */
    public static void spacer(Composer composer, Chainable modifier) { }
}
