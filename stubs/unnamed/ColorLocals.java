// Stand-in for Material 3's LocalColorScheme.
package unnamed;

public final class ColorLocals {
    public static final LocalKey localColors = MaterialThemeHost.colors, colorScheme = localColors;
}
