// Stand-in for Material 3 FilterChip: a RadioButton with the label's text, checked when selected.
package unnamed;

public final class RadioButtons {
    public static void chip(boolean selected, Tracker onClick, Object label, Chainable modifier, boolean enabled, Object leadingIcon, Object trailingIcon,
            OptionColors colors, Object elevation, Object border, Composer composer, int changed, int defaults) {
        Emit.toggle(composer, Emit.RADIO, Emit.label(composer, label, null), selected, checked -> onClick.invoke(), enabled || (defaults & 16) != 0);
    }
}
