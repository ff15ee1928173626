// Stand-in for Material 3 Icon: a solid square placeholder of the icon's size and tint, described by its name.
package unnamed;

public final class IconComposables {
    public static void icon(IconImage icon, String contentDescription, Object modifier, long tint, Composer composer, int changed, int defaults) {
        // Without a tint this stub uses onSurface, while Material 3's Icon defaults to
        // LocalContentColor.
        long color = (defaults & 8) != 0 || tint == 0 ? ((ColorScheme) composer.consume(MaterialThemeHost.colors)).onSurface : tint;
        Emit.icon(composer, contentDescription, SizeModifiers.sizeOf(modifier, 24.0F), (int) color);
    }
}
