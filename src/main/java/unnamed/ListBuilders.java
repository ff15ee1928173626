/*
 * Builds the default tracked habits, with their names and prompts read from string resources in
 * the chosen app language rather than the device's.
 */
package unnamed;

import android.content.Context;

import com.mellano.companion.HabitType;
import com.mellano.companion.R;
import com.mellano.companion.TrackedHabit;

import java.util.List;

public final class ListBuilders extends ListUtils {
    public static List<TrackedHabit> defaultHabits(Context context, AppLanguage language) {
        Context localized = MathUtils.localizedContext(context, language);
        // The single default is a reading counter in pages; its two four-value lists and a sync id
        // derived from the id and type go straight into the constructor.
        return singletonList(new TrackedHabit("reading", localized.getString(R.string.default_habit_reading_name), HabitType.COUNTER, "pages",
                localized.getString(R.string.default_habit_reading_prompt), listOf(new Integer[]{4, 6, 8, 10}), listOf(new Integer[]{10, 15, 20, 30}),
                HabitKeys.defaultSyncId("reading", HabitType.COUNTER)));
    }
}
