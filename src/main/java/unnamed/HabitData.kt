/*
 * Bundles app settings, tracked habits, lists of daily logs keyed by string, and an optional
 * folder URI into one value with data-class equality and copy.
 */
package unnamed

import com.mellano.companion.DayHabitLog
import com.mellano.companion.ThemeMode
import com.mellano.companion.TrackedHabit

data class HabitData(
    val theme: ThemeMode,
    val language: AppLanguage,
    val quoteEnabled: Boolean,
    val autoExport: Boolean,
    val habitBannerDismissed: Boolean,
    val quickStartDismissed: Boolean,
    val onboardingCompleted: Boolean,
    val enabledMetrics: Set<String>,
    val habits: List<TrackedHabit>,
    val totals: Map<String, List<DayHabitLog>>,
    val folderUri: String?
)
