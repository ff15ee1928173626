package unnamed;

/** Cards with a title and a text, and the action buttons of the Health Connect screen. */
public final class InfoComponents {
    public static void infoCard(String title, String body, Composer composer, int changed) {
        UiComponents.column(composer);
        Emit.text(composer, title);
        Emit.text(composer, body);
        composer.end(true);
    }

    /** A button whose label is followed by the suffix (the folder's name) when there is one; disabled while busy. */
    public static void actionButton(String label, String suffix, Tracker onClick, Chainable modifier, VectorIcon icon, boolean busy,
            boolean enabled, Composer composer, int changed, int defaults) {
        // With a suffix the label reads "label suffix", with a single space between. busy
        // overrides enabled, so the button stays off while busy even when enabled is true.
        Emit.button(composer, suffix == null ? label : label + " " + suffix, onClick, enabled && !busy);
    }
}
