// Stand-in for Compose's AndroidParagraphIntrinsics (holder of the font resolver state).
package unnamed;

public final class SpanHolder {
    public final Object cache = new FontCache();
}
