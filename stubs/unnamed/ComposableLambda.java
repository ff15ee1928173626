// Stand-in for Compose's ComposableLambdaImpl: a keyed composable body of any arity.
package unnamed;

import kotlin.jvm.functions.*;

@SuppressWarnings("unchecked")
public final class ComposableLambda implements ContentHolder {
    public final int key;
    public final Object block;
    public final boolean tracked;

    public ComposableLambda(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /**
     * Calls the block directly: key and tracked go unused, and no restart group is started as in
     * Compose's lambda.
     */
    @Override
    public Object call(Object... a) {
        if (block instanceof ComposableBlock) return ((ComposableBlock) block).call(a);
        switch (a.length) {
            case 1: return ((Function1<Object, Object>) block).invoke(a[0]);
            case 2: return ((Function2<Object, Object, Object>) block).invoke(a[0], a[1]);
            case 3: return ((Function3<Object, Object, Object, Object>) block).invoke(a[0], a[1], a[2]);
            case 4: return ((Function4<Object, Object, Object, Object, Object>) block).invoke(a[0], a[1], a[2], a[3]);
            case 5: return ((Function5<Object, Object, Object, Object, Object, Object>) block).invoke(a[0], a[1], a[2], a[3], a[4]);
            case 6: return ((Function6<Object, Object, Object, Object, Object, Object, Object>) block).invoke(a[0], a[1], a[2], a[3], a[4], a[5]);
            default: return ((Function7<Object, Object, Object, Object, Object, Object, Object, Object>) block).invoke(a[0], a[1], a[2], a[3], a[4], a[5], a[6]);
        }
    }
}
