/*
 * Returns a habit's unit and sync id, in that order, as a fixed-size two-element list.
 */
package unnamed;

import com.mellano.companion.TrackedHabit;

import java.util.Arrays;
import java.util.List;

public final class HabitFields {
    public static List<String> settingsOf(TrackedHabit habit) {
        return Arrays.asList(habit.getUnit(), habit.getSyncId());
    }
}
