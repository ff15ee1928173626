/*
 * Composable lambda that, when invoked with a composer, draws the stored icon image at a fixed 18
 * dp size on an empty modifier with no description.
 */
package unnamed;

import kotlin.Unit;

/** A chip's leading icon, 18 dp. */
public final class IconComposable implements SuspendFunction2 {
    public final IconImage icon;

    public IconComposable(int kind, IconImage icon) {
        this.icon = icon;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        IconComposables.icon(icon, null, SizeModifiers.size(EmptyModifier.INSTANCE, 18.0F), 0L, (Composer) composer, 432, 8);
        return Unit.INSTANCE;
    }
}
