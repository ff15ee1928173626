// Stand-in for Compose's SpanStyle font fields.
package unnamed;

public final class FontSpec {
    public FontFamily fontFamily;
    public FontWeight fontWeight;
    public FontStyle fontStyle;
    public FontSynthesis fontSynthesis;
}
