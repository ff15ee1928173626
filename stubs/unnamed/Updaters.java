// Stand-in for Compose's Updater (node property setting) and changed-flag helpers.
package unnamed;

public class Updaters {
    public static void set(NodeSetter setter, Composer composer, Object value) {
        UiLayoutNode node = composer.currentNode();
        if (node != null) setter.invoke(node, value);
    }

    public static void commitKeyHash(Composer composer) { }

    /**
     * Returns flags as given, unlike Compose, whose version rewrites the static bits.
     */
    public static int updateChangedFlags(int flags) { return flags; }
}
