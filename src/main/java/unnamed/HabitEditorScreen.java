/*
 * Edits habits as mutable Draft objects held in a remembered list, then validates them and hands a
 * new TrackedHabit list to onUpdateHabits. show builds the drafts from the incoming habits,
 * redraws when an integer version cell is bumped, and shows either its own validation error or the
 * passed habitMessage. On save it closes at once when nothing changed; otherwise it stores the
 * list in pendingSave and closes only when a later habits value equal to it arrives. join,
 * numbers, freeCategory and categoryName convert between field text, number lists and sync
 * categories.
 */
package unnamed;

import kotlin.Unit;
import com.mellano.companion.HabitType;
import com.mellano.companion.R;
import com.mellano.companion.TrackedHabit;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The habit editor: rename, retype, add and delete habits, then save them all through updateHabits. */
public final class HabitEditorScreen {
    /** One habit as edited; id is null until a new habit is saved. */
    static final class Draft {
        /**
         * Text fields hold raw input; id and syncId start null, and increments and presets start
         * with sample values. Both number texts stay on the draft whichever type is chosen.
         */
        String id, syncId, name = "", unit = "", prompt = "", increments = "4, 6, 8, 10", presets = "10, 15, 20, 30";
        HabitType type = HabitType.COUNTER;
    }

    /**
     * Joins with ", " and no trailing separator: [10, 15] gives "10, 15"; an empty list gives an
     * empty string, which numbers later rejects.
     */
    static String join(List<Integer> values) {
        StringBuilder out = new StringBuilder();
        for (Integer value : values) out.append(out.length() > 0 ? ", " : "").append(value);
        return out.toString();
    }

    /** The positive whole numbers of a comma-separated text, or null if any part is not one. */
    static List<Integer> numbers(String text) {
        List<Integer> out = new ArrayList<>();
        // Splits on runs of ASCII commas, full-width commas and whitespace: "4, 6,8" gives 4, 6,
        // 8. A leading separator leaves an empty first part, which is skipped below.
        for (String part : text.split("[,，\\s]+")) {
            if (part.isEmpty()) continue;
            try {
                // An out-of-range value such as "99999999999" throws here and invalidates the
                // whole text.
                int value = Integer.parseInt(part);
                // Zero or a negative value, e.g. "-3", rejects the whole text instead of being
                // dropped.
                if (value <= 0) return null;
                out.add(value);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return out.isEmpty() ? null : out;
    }

    /** The first sync category of the type that no other habit uses, else the first of the type. */
    static String freeCategory(List<Draft> drafts, HabitType type) {
        String first = "";
        for (HabitCatalog entry : HabitCatalog.values()) {
            if (entry.getType() != type) continue;
            boolean used = false;
            // The draft being placed is in drafts too, but its own syncId is then null or of
            // another type, so it never blocks a category of this type.
            for (Draft draft : drafts) used |= entry.getKey().equals(draft.syncId);
            if (!used) return entry.getKey();
            if (first.isEmpty()) first = entry.getKey();
        }
        // When every category of the type is used, the first is shared: with all five timer keys
        // taken, "reading-timer" is returned. The result is empty only if the catalog lacks the
        // type.
        return first;
    }

    /**
     * Any habitId not matched above, "water" included, gets the water label.
     */
    static String categoryName(String habitId, Composer composer) {
        switch (habitId) {
            case "reading": return StringResources.get(R.string.category_reading, composer);
            case "meditation": return StringResources.get(R.string.category_meditation, composer);
            case "exercise": return StringResources.get(R.string.category_exercise, composer);
            case "study": return StringResources.get(R.string.category_study, composer);
            case "practice": return StringResources.get(R.string.category_practice, composer);
            case "writing": return StringResources.get(R.string.category_writing, composer);
            default: return StringResources.get(R.string.category_water, composer);
        }
    }

    /**
     * Returns a text-field callback that writes one draft field: 0 name, 1 unit, 2 prompt, 3
     * increments, any other value presets. Unlike type changes, additions and deletions, it leaves
     * version alone.
     */
    static Function1Like set(Draft draft, int field) {
        return value -> {
            String s = (String) value;
            switch (field) {
                case 0: draft.name = s; break;
                case 1: draft.unit = s; break;
                case 2: draft.prompt = s; break;
                case 3: draft.increments = s; break;
                default: draft.presets = s; break;
            }
            return Unit.INSTANCE;
        };
    }

    public static void show(Modifier modifier, List habits, String habitMessage, boolean visible, Tracker onDismiss, Function1Like onUpdateHabits,
            Composer composer, int changed) {
        composer.startRestartGroup(-1806327530);
        // The buttons below add to and remove from this list in place, so every pass must see the
        // same remembered instance.
        List<Draft> drafts = (List<Draft>) composer.remember(() -> {
            List<Draft> list = new ArrayList<>();
            for (Object item : habits) {
                TrackedHabit habit = (TrackedHabit) item;
                Draft draft = new Draft();
                draft.id = habit.getId();
                draft.syncId = habit.getSyncId();
                draft.name = habit.getName();
                draft.type = habit.getType();
                draft.unit = habit.getUnit();
                draft.prompt = habit.getNotePrompt();
                draft.increments = join(habit.getQuickIncrements());
                draft.presets = join(habit.getPresetMinutes());
                list.add(draft);
            }
            return list;
        });
        MutableStateCell version = ResultChecks.remember(0, composer);
        MutableStateCell error = ResultChecks.remember(null, composer);
        MutableStateCell pendingSave = ResultChecks.remember(null, composer);
        // Read so that each pass depends on version; a bump redraws the changed draft list.
        version.getValue();
        // Once the saved list is the view model's, the editor closes.
        Effects.disposableEffect(habits, effect -> {
            if (habits.equals(pendingSave.getValue())) {
                pendingSave.setValue(null);
                onDismiss.invoke();
            }
            return null;
        }, composer);
        if (visible) {
            UiComponents.column(composer);
            composer.currentNode().setModifier(modifier);
            UiComponents.button(composer, R.string.btn_back, onDismiss);
            UiComponents.text(composer, R.string.title_edit_habits);
            // The editor's own validation error takes precedence over habitMessage; if both are
            // null, nothing is shown.
            String message = error.getValue() != null ? (String) error.getValue() : habitMessage;
            if (message != null) Emit.text(composer, message);
            for (int i = 0; i < drafts.size(); i++) {
                Draft draft = drafts.get(i);
                // Repairs a missing or mismatched category while drawing: a timer draft holding
                // "water-counter" moves to the first free timer category. New and retyped drafts
                // reach here with syncId null.
                if (draft.syncId == null || !draft.syncId.endsWith("-" + draft.type.name().toLowerCase(Locale.ROOT))) draft.syncId = freeCategory(drafts, draft.type);
                composer.startMovableGroup(-1, draft);
                UiComponents.column(composer);
                Emit.field(composer, draft.name, set(draft, 0), StringResources.get(R.string.label_habit_name, composer), true);
                UiComponents.row(composer);
                for (HabitType type : HabitType.values()) {
                    Emit.toggle(composer, Emit.RADIO, StringResources.get(type == HabitType.TIMER ? R.string.habit_type_timer : R.string.habit_type_counter, composer),
                            draft.type == type, on -> {
                                // Only a selection acts; clearing syncId lets the repair above
                                // pick a free category of the new type on the redraw that the bump
                                // triggers.
                                if ((Boolean) on) {
                                    draft.type = type;
                                    draft.syncId = null;
                                    version.setValue((Integer) version.getValue() + 1);
                                }
                                return Unit.INSTANCE;
                            }, true);
                }
                composer.end(true);
                UiComponents.text(composer, R.string.label_category);
                UiComponents.row(composer);
                for (HabitCatalog entry : HabitCatalog.values()) {
                    if (entry.getType() != draft.type) continue;
                    Emit.toggle(composer, Emit.RADIO, categoryName(entry.getHabitId(), composer), entry.getKey().equals(draft.syncId), on -> {
                        // Any category may be picked, even one another draft already uses; only
                        // freeCategory looks for an unused one.
                        if ((Boolean) on) draft.syncId = entry.getKey();
                        return Unit.INSTANCE;
                    }, true);
                }
                composer.end(true);
                if (draft.type == HabitType.COUNTER) {
                    Emit.field(composer, draft.unit, set(draft, 1), StringResources.get(R.string.label_habit_unit, composer), true);
                    Emit.field(composer, draft.increments, set(draft, 3), StringResources.get(R.string.label_quick_increments, composer), true);
                } else {
                    Emit.field(composer, draft.presets, set(draft, 4), StringResources.get(R.string.label_preset_minutes, composer), true);
                }
                Emit.field(composer, draft.prompt, set(draft, 2), StringResources.get(R.string.label_note_prompt, composer), true);
                UiComponents.button(composer, R.string.btn_delete, () -> {
                    drafts.remove(draft);
                    version.setValue((Integer) version.getValue() + 1);
                    return Unit.INSTANCE;
                });
                composer.end(true);
                composer.end(false);
            }
            UiComponents.row(composer);
            String defaultPrompt = StringResources.get(R.string.default_habit_note_prompt, composer);
            UiComponents.button(composer, R.string.btn_new_habit, () -> {
                Draft draft = new Draft();
                draft.prompt = defaultPrompt;
                drafts.add(draft);
                version.setValue((Integer) version.getValue() + 1);
                return Unit.INSTANCE;
            });
            String emptyName = StringResources.get(R.string.error_empty_habit_name, composer);
            String invalidNumbers = StringResources.get(R.string.error_invalid_numbers, composer);
            UiComponents.button(composer, R.string.btn_save, () -> {
                List<TrackedHabit> result = new ArrayList<>();
                for (int i = 0; i < drafts.size(); i++) {
                    Draft draft = drafts.get(i);
                    // The first invalid draft stops the save with an error; nothing from this
                    // attempt reaches onUpdateHabits.
                    String name = draft.name.trim();
                    // Both number texts are parsed whatever the type, so a counter whose hidden
                    // presets text is empty also fails.
                    List<Integer> increments = numbers(draft.increments), presets = numbers(draft.presets);
                    if (name.isEmpty()) {
                        error.setValue(emptyName);
                        return Unit.INSTANCE;
                    }
                    if (increments == null || presets == null) {
                        error.setValue(invalidNumbers);
                        return Unit.INSTANCE;
                    }
                    // Timers always store "minutes"; counters store their trimmed unit, which may
                    // be empty.
                    String unit = draft.type == HabitType.TIMER ? "minutes" : draft.unit.trim();
                    if (draft.id != null) {
                        result.add(new TrackedHabit(draft.id, name, draft.type, unit, draft.prompt, increments, presets, draft.syncId));
                    } else {
                        // Builds an id for a new habit: "Morning Run!" becomes "morning_run". A
                        // name with no ASCII letters or digits, such as a Chinese one, gives an
                        // empty id and falls back to "habit_" plus its 1-based position, e.g.
                        // habit_3.
                        String id = name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "_").replaceAll("^_|_$", "");
                        result.add(new TrackedHabit(id.isEmpty() ? "habit_" + (i + 1) : id, name, draft.type, unit, draft.prompt, increments,
                                presets, draft.syncId));
                    }
                }
                error.setValue(null);
                // A list equal to the current one closes the editor at once without calling
                // onUpdateHabits.
                if (result.equals(habits)) return onDismiss.invoke();
                // Set before the call so the effect above can match it when habits comes back
                // equal to this list.
                pendingSave.setValue(result);
                onUpdateHabits.invoke(result);
                return Unit.INSTANCE;
            });
            UiComponents.button(composer, R.string.btn_cancel, onDismiss);
            composer.end(true);
            composer.end(true);
        }
        composer.endRestartGroup();
    }
}
