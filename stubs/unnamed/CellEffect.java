// Stand-in for Compose's press-interaction DisposableEffect: cancels a pending press on dispose.
package unnamed;

public final class CellEffect implements Function1Like {
    public final MutableStateCell press;
    public final MutableInteractionSource source;

    public CellEffect(int kind, MutableStateCell press, MutableInteractionSource source) {
        this.press = press;
        this.source = source;
    }

    @Override
    public Object invoke(Object scope) {
        return (Disposable) () -> {
            Object p = press.getValue();
            if (p != null) {
                // Emits the press itself; Compose emits PressInteraction.Cancel wrapping it.
                source.tryEmit(p);
                press.setValue(null);
            }
        };
    }
}
