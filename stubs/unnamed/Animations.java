// Stand-in for Compose's fadeIn/expandVertically/fadeOut/shrinkVertically (no animation).
package unnamed;

public final class Animations {
    /**
     * Ignores its arguments; Compose's fadeIn animates alpha.
     */
    public static EnterAnim fadeIn(Object spec, int mask) { return new EnterAnim(); }

    public static EnterAnim expand(int mask) { return new EnterAnim(); }

    public static ExitAnim fadeOut(Object spec, int mask) { return new ExitAnim(); }

    public static ExitAnim shrink() { return new ExitAnim(); }
}
