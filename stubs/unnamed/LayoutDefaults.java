// Stand-in for Compose's ComposeUiNode setters (SetMeasurePolicy, SetModifier, ...).
package unnamed;

import kotlin.Unit;

public class LayoutDefaults {
    public static final NodeSetter setMeasurePolicy = (n, v) -> { ((UiLayoutNode) n).setMeasurePolicy(v); return Unit.INSTANCE; };
    public static final NodeSetter setModifier = (n, v) -> { ((UiLayoutNode) n).setModifier(v); return Unit.INSTANCE; };
    /**
     * These two ignore the value, while Compose's setters store the local map and the key hash.
     */
    public static final NodeSetter setLocalMap = (n, v) -> Unit.INSTANCE;
    public static final NodeSetter setCompositeKeyHash = (n, v) -> Unit.INSTANCE;
    public static final NodeSetter setKeyHash = setCompositeKeyHash;
    public static final NodeSetter setLocals = setLocalMap;
    public static final HorizontalAlignment topStart = new HorizontalAlignment(-1.0F, -1.0F), start = topStart, defaultAlignment = topStart;
    public static final FillModifier FILL_MAX = FillModifiers.maxSize;
}
