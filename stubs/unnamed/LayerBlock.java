// Stand-in for a graphics-layer block lambda (the shadow's layer settings).
package unnamed;

import kotlin.Unit;

public final class LayerBlock implements Function1Like {
    public final int kind;
    public final Object element;

    public LayerBlock(int kind, Object element) {
        this.kind = kind;
        this.element = element;
    }

    @Override
    public Object invoke(Object layerScope) { return Unit.INSTANCE; }
}
