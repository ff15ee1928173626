// Stand-in for Compose's currentCompositeKeyHash.
package unnamed;

public final class ComposerUtils {
    public static int compositeKeyHash(Composer composer) { return Long.hashCode(composer.compoundKeyHash); }
}
