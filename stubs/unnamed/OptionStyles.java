// Stand-in for Material 3 FilterChipDefaults.filterChipColors.
package unnamed;

public final class OptionStyles {
    public static OptionColors colors(long container, long label, long selectedContainer, long selectedLabel, long selectedIcon, Composer composer, int changed) {
        // Colours are stored as passed, with no theme fallback.
        return new OptionColors(container, label, selectedContainer, selectedLabel, selectedIcon);
    }
}
