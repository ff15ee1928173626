package unnamed

import com.mellano.companion.HabitType

/** The sync categories a tracked habit may export under; a habit's syncId must be one of the keys. */
enum class HabitCatalog(val habitId: String, val type: HabitType) {
    /**
     * Reading appears once per type; the keys differ by suffix: "reading-counter" and
     * "reading-timer".
     */
    READING("reading", HabitType.COUNTER),
    READING_TIME("reading", HabitType.TIMER),
    MEDITATION("meditation", HabitType.TIMER),
    EXERCISE("exercise", HabitType.TIMER),
    STUDY("study", HabitType.TIMER),
    PRACTICE("practice", HabitType.TIMER),
    WRITING("writing", HabitType.COUNTER),
    WATER("water", HabitType.COUNTER);

    /**
     * For example, READING_TIME gives "reading-timer".
     */
    val key: String get() = HabitKeys.defaultSyncId(habitId, type)
}
