// Stand-in for Material 3 Text: a TextView with the text (styles ignored).
package unnamed;

public final class TextComposables {
    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight, long letterSpacing,
            TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer,
            int changed, int changed1, int defaults) {
        Emit.text(composer, text);
    }
}
