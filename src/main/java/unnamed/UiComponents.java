/*
 * Thin helpers over Composer that open layout nodes, emit localized text and buttons, format habit
 * amounts and draw the staged-data preview. column and row each open a node that the caller must
 * close with composer.end(true), and stagePreview opens and closes its own. text and button first
 * look their strings up by resource id through StringResources. paddingSymmetric and
 * paddingDefault only wrap the given modifier in a UiModifier.
 */
package unnamed;

import kotlin.Unit;
import com.mellano.companion.HealthConnectStage;
import com.mellano.companion.HabitType;
import com.mellano.companion.R;
import com.mellano.companion.StageDay;
import com.mellano.companion.TrackedHabit;

/** The app's small layout helpers and the stage preview. */
public final class UiComponents {
    /**
     * An anonymous HorizontalPolicy with an empty body, installed by row on its node.
     */
    static final HorizontalPolicy ROW = new HorizontalPolicy() { };

    public static final ComposableBlock previewContent = args -> {
        // The composer is the second-to-last argument, e.g. index 1 of a three-element array.
        Composer composer = (Composer) args[args.length - 2];
        Emit.text(composer, StringResources.get(R.string.label_preview_title, composer));
        return Unit.INSTANCE;
    };

    public static UiModifier paddingSymmetric(Chainable modifier, float horizontal, float vertical) { return new UiModifier(modifier); }

    public static UiModifier paddingDefault(Chainable modifier, float start, float top, float end, float bottom, int mask) { return new UiModifier(modifier); }

    public static void animatedVisibility(Object scope, boolean visible, Chainable modifier, EnterAnim enter, ExitAnim exit, String label,
            ComposableBlock content, Composer composer, int changed, int defaults) {
        // No animation is run: content is emitted only while visible is true, and nothing
        // otherwise.
        if (visible) Emit.content(content, scope, composer);
    }

    /** Opens a vertical container node; close it with composer.end(true). */
    public static void column(Composer composer) {
        composer.startNode();
        composer.attachNode(new UiLayoutNode(composer.root.getContext()), true);
    }

    /** Opens a horizontal container node; close it with composer.end(true). */
    public static void row(Composer composer) {
        // A row is a column node whose measure policy is then replaced by ROW, so it is closed the
        // same way.
        column(composer);
        composer.currentNode().setMeasurePolicy(ROW);
    }

    public static void text(Composer composer, int id, Object... args) { Emit.text(composer, StringResources.get(id, composer, args)); }

    public static void button(Composer composer, int id, Tracker onClick) { Emit.button(composer, StringResources.get(id, composer), onClick, true); }

    /** An amount of a habit: minutes as hours and minutes for timers, the number and unit for counters. */
    public static String amount(Composer composer, TrackedHabit habit, double value) {
        // Rounds half up, e.g. 89.6 gives 90; the rounded value drives the timer format and the
        // whole-number test below.
        long rounded = Math.round(value);
        if (habit.getType() == HabitType.TIMER) {
            // 45 stays in minutes; 120 gives format_hr with 2; 75 gives format_hr_min with 1 and
            // 15.
            if (rounded < 60) return StringResources.get(R.string.format_min, composer, (int) rounded);
            if (rounded % 60 == 0) return StringResources.get(R.string.format_hr, composer, (int) (rounded / 60));
            return StringResources.get(R.string.format_hr_min, composer, (int) (rounded / 60), (int) (rounded % 60));
        }
        // A whole value prints without a decimal point, e.g. 20.0 as 20, while 2.5 keeps its
        // fraction.
        String number = value == rounded ? String.valueOf(rounded) : String.valueOf(value);
        // An empty unit yields the bare number; otherwise 20 with unit pages gives 20 pages.
        return habit.getUnit().isEmpty() ? number : number + " " + habit.getUnit();
    }

    /** The staged days (date and metric rows each) and their sources, with a refresh action. */
    public static void stagePreview(HealthConnectStage stage, Tracker onRefresh, Composer composer, int changed) {
        column(composer);
        text(composer, R.string.label_sources, String.join(", ", stage.getSources()));
        for (StageDay day : stage.getRecords()) {
            // Each staged day is emitted with its date text and a lambda that holds the day.
            Emit.item(composer, day.getDate(), null, new ComposeLambdaWrapper2(12, day));
        }
        button(composer, R.string.btn_refresh_preview, onRefresh);
        // Closes the column opened at the start.
        composer.end(true);
    }
}
