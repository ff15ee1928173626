// Stand-in for Compose's EnterTransition.
package unnamed;

public final class EnterAnim {
    /**
     * Returns this, dropping other, unlike Compose, which merges both.
     */
    public EnterAnim plus(EnterAnim other) { return this; }
}
