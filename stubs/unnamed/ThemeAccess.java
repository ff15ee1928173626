// Stand-in for Material 3's MaterialTheme.colorScheme / shapes / typography accessors.
package unnamed;

public final class ThemeAccess {
    public static ColorScheme colors(Composer composer) {
        return (ColorScheme) composer.consume(MaterialThemeHost.colors);
    }

    public static Shapes shapes(Composer composer) {
        return (Shapes) composer.consume(MaterialThemeHost.shapes);
    }

    public static Typography typography(Composer composer) {
        return (Typography) composer.consume(MaterialThemeHost.typography);
    }
}
