/*
 * Key helpers: normalizeUnit trims and lowercases a unit, and defaultSyncId joins an id with the
 * lowercased type, e.g. "reading" and TIMER give "reading-timer".
 */
package unnamed;

import com.mellano.companion.HabitType;

import java.util.Locale;

public final class HabitKeys {
    public static String normalizeUnit(String unit) {
        return unit.trim().toLowerCase(Locale.ROOT);
    }

    public static String defaultSyncId(String id, HabitType type) {
        return id + "-" + type.name().toLowerCase(Locale.ROOT);
    }
}
