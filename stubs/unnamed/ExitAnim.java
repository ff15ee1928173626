// Stand-in for Compose's ExitTransition.
package unnamed;

public final class ExitAnim {
    /**
     * Returns this, dropping other, unlike Compose, which merges both.
     */
    public ExitAnim plus(ExitAnim other) { return this; }
}
