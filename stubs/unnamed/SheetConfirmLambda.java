// Stand-in for a bottom-sheet confirmValueChange lambda wrapping a check.
package unnamed;

public final class SheetConfirmLambda implements Function1Like {
    public final int kind;
    public final Function1Like check;

    public SheetConfirmLambda(int kind, Function1Like check) {
        this.kind = kind;
        this.check = check;
    }

    @Override
    public Object invoke(Object value) { return check.invoke(value); }
}
