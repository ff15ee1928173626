// Stand-in for Material 3's MaterialTheme(colorScheme, shapes, typography, content): provides the theme locals.
package unnamed;

public final class MaterialThemeHost {
    public static final LocalKey colors = LocalKey.lazy(() -> AppTheme.lightColors);
    public static final LocalKey shapes = LocalKey.lazy(() -> AppTheme.shapes);
    public static final LocalKey typography = LocalKey.lazy(() -> AppTheme.typography);

    public static void provide(ColorScheme colorScheme, Shapes shapeSet, Typography type, Object content, Composer composer, int changed) {
        // The real MaterialTheme paints no background, but here the root takes the surface color.
        if (composer.root != null) composer.root.setBackgroundColor((int) colorScheme.surface);
        composer.provide(new Object[]{colors, colorScheme, shapes, shapeSet, typography, type}, (c, f) -> Emit.content(content, null, (Composer) c));
    }
}
