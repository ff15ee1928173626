// Stand-in for Compose's Updater.set / changed-flag helpers (second name of Updaters).
package unnamed;

public final class ComposeUtils {
    public static int rememberKey(int flags) { return Updaters.updateChangedFlags(flags); }

    public static void setNodeValue(NodeSetter setter, Composer composer, Object value) { Updaters.set(setter, composer, value); }

    public static void commitNode(Composer composer) { Updaters.commitKeyHash(composer); }
}
