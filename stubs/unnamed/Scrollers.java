// Stand-in for Material's ModalBottomSheet: its content inline in a vertical container.
package unnamed;

public final class Scrollers {
    /**
     * Shows content inline; onDismiss is never called.
     */
    public static void show(ScrollHolder state, Tracker onDismiss, StyleDefaults properties, ContentHolder content, Composer composer, int changed, int defaults) {
        if (state.visible) Emit.container(composer, Emit.VERTICAL, EmptyModifier.INSTANCE, null, content);
    }
}
