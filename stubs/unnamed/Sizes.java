// Stand-in for Compose's Modifier.heightIn (no measuring here).
package unnamed;

public final class Sizes {
    /**
     * Adds no height bounds, unlike Compose's heightIn.
     */
    public static Chainable heightIn(Chainable modifier, float min, float max) {
        return modifier;
    }
}
