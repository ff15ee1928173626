// Stand-in for Compose's Composer.Empty marker (third name).
package unnamed;

public final class ComposerDefaults {
    public static final Sentinel EMPTY = ComposerEmpties.EMPTY;
}
