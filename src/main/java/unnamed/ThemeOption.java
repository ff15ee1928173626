package unnamed;

/** One theme choice of the settings screen: its mode, label and icon. */
public final class ThemeOption {
    /**
     * The fields are untyped, so readers must cast mode, label and icon themselves.
     */
    public final Object mode, label, icon;

    public ThemeOption(Object mode, Object label, Object icon) {
        this.mode = mode;
        this.label = label;
        this.icon = icon;
    }
}
