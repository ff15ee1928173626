// Stand-in for Compose's Modifier.background (nothing is drawn here).
package unnamed;

public final class BackgroundModifiers {
    public static Modifier background(Modifier modifier, long color, Object shape) {
        return modifier;
    }
}
