// Stand-in for Compose's modifier application to a node (click handling only).
package unnamed;

import android.view.View;

public final class Modifiers {
    /**
     * Unlike Compose's clickable, this adds no indication, focus or semantics; it only appends a
     * marker holding onClick and enabled.
     */
    public static Modifier clickable(Chainable modifier, boolean enabled, Tracker onClick) {
        return (Modifier) (modifier == null ? EmptyModifier.INSTANCE : modifier).andThen(new ClickableModifier(onClick, enabled));
    }

    public static ClickableModifier findClick(Object modifier) {
        if (!(modifier instanceof Chainable)) return null;
        return (ClickableModifier) ((Chainable) modifier).apply((acc, e) -> e instanceof ClickableModifier ? e : acc, null);
    }

    public static void applyTo(Object modifier, View view) {
        ClickableModifier click = findClick(modifier);
        if (click == null) return;
        view.setEnabled(click.enabled);
        view.setOnClickListener(v -> click.onClick.invoke());
    }
}
