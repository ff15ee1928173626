// Stand-in for Material 3's default theme values (MaterialTheme.typography outside a theme).
package unnamed;

public final class ThemeDefaults {
    public static final TextStyles typography = AppTheme.typography;
}
