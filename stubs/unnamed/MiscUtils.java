// Stand-in for Compose's inlined helpers: set the composite key hash, stringResource in a replace group.
package unnamed;

public final class MiscUtils {
    public static String concatThree(String a, String b, String c) { return a + b + c; }

    public static StringBuilder concatFiveStrings(String a, String b, String c, String d, String e) { return new StringBuilder(a).append(b).append(c).append(d).append(e); }

    public static int hashFloat(float value, int hash, int multiplier) { return (Float.hashCode(value) + hash) * multiplier; }

    public static void setKeyHash(int hash, Composer composer, NodeSetter setter, Composer same) {
        Updaters.set(setter, composer, hash);
    }

    /**
     * Always writes, whereas Compose's inlined code applies only when inserting or when the
     * remembered hash differs.
     */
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
