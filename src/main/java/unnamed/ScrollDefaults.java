/*
 * Reads the platform scroll friction once at class load, and builds scroll settings remembered
 * within a composition.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ScrollDefaults {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    public static final ScrollSpec rememberScrollSpec(Composer $composer) {
        ScrollConfig config = (ScrollConfig) $composer.consume(ScrollLocals.CONFIG);
        boolean invalid = $composer.changed(config.getFriction());
        Object value = $composer.rememberedValue();
        // Rebuilds when the configured friction changed or nothing is remembered yet; otherwise
        // the same ScrollSpec is returned across recompositions.
        if (invalid || value == ComposerEmpties.EMPTY) {
            ScrollSpecState state = new ScrollSpecState(config);
            value = new ScrollSpec(state);
            $composer.updateRememberedValue(value);
        }
        return (ScrollSpec) value;
    }
}
