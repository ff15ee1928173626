// Stand-in for Compose's scroll configuration CompositionLocal.
package unnamed;

public final class ScrollLocals {
    public static final LocalKey CONFIG = new LocalKey(new ScrollConfig(ScrollDefaults.scrollFriction));
}
