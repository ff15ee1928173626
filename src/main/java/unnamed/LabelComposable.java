/*
 * Composable lambda that renders the stored label as plain text with every styling argument left
 * at its default; the composer arrives as the first invoke argument.
 */
package unnamed;

import kotlin.Unit;

/** A chip's or button's label: its text. */
public final class LabelComposable implements SuspendFunction2 {
    public final String label;

    public LabelComposable(String label, int kind) {
        this.label = label;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TextComposables.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
