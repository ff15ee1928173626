// Stand-in for Material 3's ColorScheme.
package unnamed;

public class ColorScheme {
    public final long[] all;
    public final long primary, onPrimary, primaryContainer, onPrimaryContainer, secondary, surface, onSurface, onSurfaceVariant, outlineVariant, error;
    public final long accent, accentContainer, cardBackground, cardBorder, secondaryText;

    /**
     * Colours are taken by array position, not by name as in Material 3.
     */
    public ColorScheme(long... c) {
        all = c;
        primary = c[0]; onPrimary = c[1]; primaryContainer = c[2]; onPrimaryContainer = c[3]; secondary = c[5];
        surface = c[15]; onSurface = c[16]; onSurfaceVariant = c[18]; error = c[22]; outlineVariant = c[27];
        accent = primary; accentContainer = primaryContainer; cardBackground = c[34]; cardBorder = outlineVariant; secondaryText = onSurfaceVariant;
    }
}
