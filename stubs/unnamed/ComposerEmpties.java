// Stand-in for Compose's Composer.Empty marker.
package unnamed;

public final class ComposerEmpties {
    public static final Sentinel EMPTY = new Sentinel();
}
