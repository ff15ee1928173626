/*
 * Maps a date to its StageDay: the date's ISO text, then calories, hydration and sleep each as a
 * StageMetric rounded by MathUtils.round and tagged health-connect with no entries, or null when
 * that map lacks the date, plus each other metric that has a value on that day under its key.
 */
package unnamed

import com.mellano.companion.StageDay
import com.mellano.companion.StageMetric
import java.time.LocalDate

/** Builds one day's record from the per-day calories, hydration, sleep and other metrics. */
class SummarizeFunction(
    private val calories: Map<LocalDate, Double>,
    private val hydration: Map<LocalDate, Double>,
    private val sleep: Map<LocalDate, Double>,
    private val others: Map<String, Map<LocalDate, StageMetric>>,
    private val kind: Int,
) : (LocalDate) -> StageDay {
    override fun invoke(day: LocalDate): StageDay = StageDay(
        day.toString(),
        calories[day]?.let { StageMetric(MathUtils.round(it), "kcal", "health-connect", emptyList()) },
        hydration[day]?.let { StageMetric(MathUtils.round(it), "ml", "health-connect", emptyList()) },
        sleep[day]?.let { StageMetric(MathUtils.round(it), "minutes", "health-connect", emptyList()) },
        others.mapNotNull { (key, byDay) -> byDay[day]?.let { key to it } }.toMap(),
    )
}
