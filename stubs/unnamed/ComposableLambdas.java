// Stand-in for Compose's composableLambda factories (second name).
package unnamed;

public final class ComposableLambdas {
    public static ComposableLambda wrapContent(int key, Object block, Composer composer) { return new ComposableLambda(key, block, true); }
}
