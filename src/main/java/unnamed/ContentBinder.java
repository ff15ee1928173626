package unnamed;

import kotlin.Unit;

/** Shows or hides a screen: kinds 0 and 14 close it, the others (15 editor, 16 Health Connect, 17 tracked habit, ...) open it. */
public final class ContentBinder implements Tracker {
    public final MutableStateCell cell;
    public final int kind;

    public ContentBinder(MutableStateCell cell, int kind) {
        this.cell = cell;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kinds 0 and 14 write false and every other kind writes true; this cell decides whether
        // the screen shows.
        cell.setValue(kind != 0 && kind != 14);
        return Unit.INSTANCE;
    }
}
