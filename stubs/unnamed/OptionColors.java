// Stand-in for Material 3 SelectableChipColors.
package unnamed;

/**
 * Holds five colours, while Material's SelectableChipColors also has disabled-state colours.
 */
public final class OptionColors {
    public final long containerColor, labelColor, selectedContainerColor, selectedLabelColor, selectedIconColor;

    public OptionColors(long containerColor, long labelColor, long selectedContainerColor, long selectedLabelColor, long selectedIconColor) {
        this.containerColor = containerColor;
        this.labelColor = labelColor;
        this.selectedContainerColor = selectedContainerColor;
        this.selectedLabelColor = selectedLabelColor;
        this.selectedIconColor = selectedIconColor;
    }
}
