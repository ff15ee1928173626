// Stand-in for Material 3 Icon: a placeholder view described by the icon's name.
package unnamed;

public final class IconComposables {
    public static void icon(IconImage icon, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
        Emit.icon(composer, contentDescription);
    }
}
