/*
 * Draws one card from three inputs: a horizontal container whose first child is the icon, sized 24
 * on an empty modifier, followed by a vertical container holding the title above the body.
 */
package unnamed;

import kotlin.Unit;

/** Content of one user-guide card: the section's icon beside its bold title and body text. */
public final class DensityContextWrapperLambda implements TriArgFunction {
    /**
     * String resource ids, resolved through stringResource each time the card composes.
     */
    public final int bodyRes, titleRes;
    public final IconImage icon;

    public DensityContextWrapperLambda(int bodyRes, IconImage icon, int titleRes) {
        this.bodyRes = bodyRes;
        this.icon = icon;
        this.titleRes = titleRes;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The nested lambdas ignore their own composer arguments and reuse the one captured from
        // invoke.
        Emit.container(composer, Emit.HORIZONTAL, null, null, (SuspendFunction2) (c, ch) -> {
            IconComposables.icon(icon, null, SizeModifiers.size(EmptyModifier.INSTANCE, 24.0F), 0L, composer, 432, 8);
            Emit.container(composer, Emit.VERTICAL, null, null, (SuspendFunction2) (c2, ch2) -> {
                // Only the title sets a font weight; the body keeps every style argument null or
                // zero.
                TextComposables.text(LayoutHelpers.stringResource(titleRes, composer), null, 0L, 0L, null, FontWeight.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131038);
                TextComposables.text(LayoutHelpers.stringResource(bodyRes, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
