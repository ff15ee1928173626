// Stand-in for a bottom-sheet state-change check lambda.
package unnamed;

public final class SheetStateCheck implements Function1Like {
    public final int kind;
    public final ScrollState scrollState;
    public final Tracker tracker;

    public SheetStateCheck(int kind, ScrollState scrollState, Tracker tracker) {
        this.kind = kind;
        this.scrollState = scrollState;
        this.tracker = tracker;
    }

    @Override
    public Object invoke(Object value) { return Boolean.TRUE; }
}
