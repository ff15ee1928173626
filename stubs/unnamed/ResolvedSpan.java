// Stand-in for the span a LazyParcelable resolves to: its colour and, for a formatted line, an underline.
package unnamed;

import android.text.TextPaint;

public final class ResolvedSpan extends SpanBase {
    public final LazyParcelable source;

    public ResolvedSpan(LazyParcelable source) { this.source = source; }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(source.argColor);
        paint.setUnderlineText(source.formattedLine);
    }
}
