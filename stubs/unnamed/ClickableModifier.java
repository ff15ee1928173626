// Stand-in for Compose's clickable/toggleable modifier elements: carries the click action.
package unnamed;

public final class ClickableModifier implements ModifierElement {
    public final Tracker onClick;
    public final boolean enabled;

    public ClickableModifier(Tracker onClick, boolean enabled) {
        this.onClick = onClick;
        this.enabled = enabled;
    }
}
