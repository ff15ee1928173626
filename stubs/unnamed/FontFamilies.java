// Stand-in for Compose's FontFamily.Default / Monospace.
package unnamed;

public final class FontFamilies {
    public static final FontFamily Default = new FontFamily(android.graphics.Typeface.DEFAULT);
    public static final FontFamily Monospace = new FontFamily(android.graphics.Typeface.MONOSPACE);
}
