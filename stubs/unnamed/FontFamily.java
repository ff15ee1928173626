// Stand-in for Compose's FontFamily.
package unnamed;

public final class FontFamily {
    public final android.graphics.Typeface typeface;

    public FontFamily(android.graphics.Typeface typeface) {
        this.typeface = typeface;
    }
}
