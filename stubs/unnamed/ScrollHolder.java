// Stand-in for Material's SheetState.
package unnamed;

public final class ScrollHolder {
    public final Function1Like confirmValueChange;
    public boolean visible = true;

    public ScrollHolder(Function1Like confirmValueChange) { this.confirmValueChange = confirmValueChange; }
}
