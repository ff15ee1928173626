package unnamed;

import com.mellano.companion.R;
import com.mellano.companion.utils.MotivationalQuote;

/** Scrolling, the dismissible refresh tip and the quote card. */
public final class ContentComponents {
    /**
     * The scroll position starts at 0.
     */
    public static MutableStateCell rememberScroll(Composer composer) { return ResultChecks.remember(0, composer); }

    public static Chainable verticalScroll(Chainable modifier, MutableStateCell scroll, boolean enabled) { return modifier; }

    /** The tip about the refresh button (refresh and export in one step when automatic export is on). */
    public static void quoteSettings(boolean refreshAndExport, Tracker onDismiss, Composer composer, int changed) {
        UiComponents.column(composer);
        UiComponents.text(composer, R.string.tip_title);
        // The body mentions the combined refresh-and-export step only when automatic export is on.
        UiComponents.text(composer, refreshAndExport ? R.string.tip_refresh_export : R.string.tip_refresh_preview);
        UiComponents.button(composer, R.string.btn_dismiss, onDismiss);
        // Closes the column opened above; every open needs its matching end.
        composer.end(true);
    }

    public static void quoteCard(MotivationalQuote quote, Chainable modifier, Composer composer, int changed) {
        UiComponents.column(composer);
        Emit.text(composer, "“" + quote.getText() + "”");
        // An empty author, as from an item without "|", gets no attribution line.
        if (!quote.getAuthor().isEmpty()) Emit.text(composer, "— " + quote.getAuthor());
        composer.end(true);
    }
}
