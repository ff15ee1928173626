// Stand-in for Compose's inlined helpers: set the composite key hash, stringResource in a replace group.
package unnamed;

public final class MiscUtils {
    public static void setKeyHash(int hash, Composer composer, NodeSetter setter, Composer same) {
        Updaters.set(setter, composer, hash);
    }

    public static void updateKeyHash(int hash, Composer composer, int same, NodeSetter setter) {
        composer.updateRememberedValue(hash);
        Updaters.set(setter, composer, hash);
    }

    public static String groupString(Composer composer, int key, int id, Composer same, boolean unused) {
        composer.startReplaceGroup(key);
        String s = StringResources.get(id, composer);
        composer.end(false);
        return s;
    }
}
