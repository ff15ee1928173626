// Stand-in for Compose's Composer.Empty marker (second name).
package unnamed;

public final class ComposerMarkers {
    public static final Sentinel EMPTY = ComposerEmpties.EMPTY;
}
