// Stand-in for Material 3's Typography (the styles the app sets; title/body name titleLarge/bodyLarge).
package unnamed;

public class Typography extends TextStyles {
    public final TextStyle headlineSmall, titleLarge, titleMedium, bodyLarge, bodyMedium, bodySmall, labelLarge, title, body;

    public Typography(TextStyle headlineSmall, TextStyle titleLarge, TextStyle titleMedium, TextStyle bodyLarge, TextStyle bodyMedium, TextStyle bodySmall, TextStyle labelLarge, int mask) {
        this.headlineSmall = headlineSmall; this.titleLarge = titleLarge; this.titleMedium = titleMedium; this.bodyLarge = bodyLarge;
        // The mask is ignored, so a style passed as null stays null rather than taking its
        // Material 3 default.
        this.bodyMedium = bodyMedium; this.bodySmall = bodySmall; this.labelLarge = labelLarge; this.title = titleLarge; this.body = bodyLarge;
    }
}
