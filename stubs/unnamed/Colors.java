// Stand-in for Compose's painterResource.
package unnamed;

public final class Colors {
    public static Brush brushResource(int resId, Composer composer) { return new Brush(resId); }
}
