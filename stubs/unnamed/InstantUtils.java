// Stand-in for Compose's ComposedModifierKt.materializeModifier.
package unnamed;

public final class InstantUtils {
    public static void log(String tag, String message) { android.util.Log.d(tag, message); }

    public static int checkRadix(int radix) { return kotlin.text.CharsKt.checkRadix(radix); }

    /**
     * Wraps the element without expanding it, whereas Compose's materializeModifier runs
     * composed-modifier factories.
     */
    public static UiModifier materializeModifier(Composer composer, Chainable modifier) {
        return modifier instanceof UiModifier ? (UiModifier) modifier : new UiModifier(modifier);
    }

    public static boolean searchChildren(FocusNode focused, FocusNode root, int direction, RectBounds focusedRect) {
        return false;
    }
}
