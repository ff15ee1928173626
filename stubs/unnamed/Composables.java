// Stand-in for Compose's composableLambda factories and small runtime helpers.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class Composables {
    /**
     * The composer is ignored, so each call gives a fresh lambda, where Compose remembers one per
     * key.
     */
    public static ComposableLambda lambda(int key, Object block, Composer composer) { return new ComposableLambda(key, block, true); }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) { return new ComposableLambda(key, block, true); }

    public static ComposableLambda composableLambdaInstance(int key, boolean tracked, Object block) { return new ComposableLambda(key, block, tracked); }

    public static List listOf(Object... items) { return Arrays.asList(items); }

    public static void invalidateNode(Builder node) { node.invalidateSelf(); }
}
