package unnamed;

import kotlin.Unit;

/** One metric line of a staged day in the preview: its label and value side by side, the session notes below. */
public final class StageRows {
    public static void metricRow(String label, String value, String notes, Composer composer, int changed) {
        Emit.container(composer, Emit.HORIZONTAL, EmptyModifier.INSTANCE, null, (ComposableBlock) args -> {
            Composer c = (Composer) args[0];
            Emit.text(c, label);
            Emit.text(c, value);
            return Unit.INSTANCE;
        });
        // Blank notes add no line, so a metric without session notes stays a single row.
        if (!StringUtils.isBlank(notes)) {
            Emit.text(composer, notes);
        }
    }
}
