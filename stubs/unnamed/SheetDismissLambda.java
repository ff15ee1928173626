// Stand-in for a bottom-sheet dismiss lambda.
package unnamed;

import kotlin.Unit;

public final class SheetDismissLambda implements Tracker {
    public final int kind;
    public final Modifier modifier;

    public SheetDismissLambda(int kind, Modifier modifier) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public Object invoke() { return Unit.INSTANCE; }
}
