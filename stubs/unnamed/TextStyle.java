// Stand-in for Compose's TextStyle (only size, family and line height kept).
package unnamed;

public class TextStyle {
    public final long fontSize, lineHeight;
    public final FontFamily fontFamily;

    public TextStyle(long color, long fontSize, FontFamily fontFamily, long letterSpacing, int align, long lineHeight, int mask) {
        this.fontSize = fontSize;
        this.fontFamily = fontFamily;
        this.lineHeight = lineHeight;
    }
}
