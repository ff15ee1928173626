package unnamed;

import kotlin.Unit;

/** Click action handing its value to a selection callback (e.g. the theme chip's mode). */
public final class SelectAction implements Tracker {
    public final Function1Like onSelect;
    public final Object value;

    /**
     * kind is not kept; value is handed to onSelect unchanged on every click.
     */
    public SelectAction(int kind, Function1Like onSelect, Object value) {
        this.onSelect = onSelect;
        this.value = value;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(value);
        return Unit.INSTANCE;
    }
}
