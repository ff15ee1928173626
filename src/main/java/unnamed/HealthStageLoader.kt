/*
 * Loads seven local days of Health Connect data, from six days before today through today in zone,
 * for the metric keys listed in metrics, and builds one HealthConnectStage from it. One
 * grouped-by-day aggregate request supplies most values. Calories and hydration are kept as timed
 * points and summed per day later, while the other aggregates go straight into a per-type, per-day
 * map. Sleep and exercise sessions are read separately: exercise is clipped to each day, and sleep
 * is merged and grouped by the day each segment starts. Origin package names and a shared label
 * are collected as sources, and load returns null after showing a message when nothing was found.
 */
package unnamed

import androidx.health.connect.client.aggregate.AggregateMetric
import androidx.health.connect.client.request.AggregateGroupByPeriodRequest
import androidx.health.connect.client.time.TimeRangeFilter
import androidx.health.connect.client.units.Energy
import androidx.health.connect.client.units.Length
import androidx.health.connect.client.units.Mass
import androidx.health.connect.client.units.Volume
import com.mellano.companion.HealthConnectStage
import com.mellano.companion.R
import com.mellano.companion.StageMetric
import java.time.Instant
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import kotlin.ranges.LongRange

/**
 * Keeps no state between calls, so each load reads fresh data. zone sets both the day boundaries
 * and how instants are mapped back to dates.
 */
class HealthStageLoader(
    private val zone: ZoneId,
    private val metrics: Set<String>,
    private val healthConnectClient: HealthConnectReader
) {
    /**
     * Any exception from the reader calls reaches the caller, since nothing here catches it.
     */
    suspend fun load(): HealthConnectStage? {
        // For a today of D, the window is D-6 through D, which is seven days inclusive, and
        // endExclusive is midnight at the start of D+1.
        val endDay = LocalDate.now(zone)
        val startDay = endDay.minusDays(6)
        val start = startDay.atStartOfDay()
        val endExclusive = endDay.plusDays(1).atStartOfDay()

        // The set holds only aggregate metrics. Sleep and exercise keys add nothing here because
        // they are read as sessions below, and keys with no matching branch are ignored.
        val aggregateMetrics = mutableSetOf<AggregateMetric<*>>()
        if (metrics.contains("calories")) aggregateMetrics.add(CaloriesTotalMetric.metric)
        if (metrics.contains("hydration")) aggregateMetrics.add(HydrationMetric.metric)
        if (metrics.contains("steps")) aggregateMetrics.add(StepsMetrics.metric)
        if (metrics.contains("distance")) aggregateMetrics.add(DistanceMetric.metric)
        if (metrics.contains("active-calories")) aggregateMetrics.add(ActiveCaloriesMetric.metric)
        if (metrics.contains("total-calories")) aggregateMetrics.add(TotalCaloriesMetric.metric)
        if (metrics.contains("floors")) aggregateMetrics.add(FloorsMetrics.metric)
        if (metrics.contains("heart-rate-avg")) aggregateMetrics.add(HeartRateAvgMetrics.metric)
        if (metrics.contains("resting-heart-rate")) aggregateMetrics.add(RestingHeartRateMetrics.metric)
        if (metrics.contains("weight")) aggregateMetrics.add(WeightMetric.metric)

        // Maps a metric key to a day-to-value map. Each day holds one value per key, so a second
        // row for the same day replaces the first.
        val metricsByType = mutableMapOf<String, MutableMap<LocalDate, StageMetric>>()
        // These points are summed per local day further down, not stored directly in
        // metricsByType.
        val caloriePoints = mutableListOf<TimedValue>()
        val hydrationPoints = mutableListOf<TimedValue>()
        val sourceSet = mutableSetOf<String>()

        // When no aggregate key was requested, the aggregate call is skipped entirely, so a
        // sleep-only or exercise-only load makes no aggregate request.
        if (aggregateMetrics.isNotEmpty()) {
            val reader = healthConnectClient.client
            // Throws IllegalArgumentException if the range is empty or inverted. With the bounds
            // built above, start is seven days earlier.
            require(start.isBefore(endExclusive)) { "end time needs be after start time" }
            // Only the local date-time bounds are set, so the range is wall-clock time. The
            // one-day slicer yields one row per day, and the empty origin filter aggregates across
            // all origins, so no single package can be named and a shared label is recorded
            // instead.
            val rows = reader.aggregateGroupByPeriod(
                AggregateGroupByPeriodRequest(
                    metrics = aggregateMetrics,
                    timeRangeFilter = TimeRangeFilter(
                        null,
                        null,
                        start,
                        endExclusive
                    ),
                    timeRangeSlicer = Period.ofDays(1),
                    dataOriginFilter = emptySet()
                )
            )

            rows.forEach { row ->
                val values = row.result
                // The row's local start gives the day key. The instant is built by zoning that
                // same start, so grouping by zone later yields the same day again.
                val day = row.startTime.toLocalDate()
                val instant = row.startTime.atZone(zone).toInstant()

                // Each block reads its metric only if that key was requested. A null value adds no
                // entry and no source label, so days without data stay absent.
                if (metrics.contains("calories")) {
                    val energy = values[CaloriesTotalMetric.metric] as Energy?
                    if (energy != null) {
                        caloriePoints.add(
                            TimedValue(
                                instant = instant,
                                value = energy.kilocalories
                            )
                        )
                        sourceSet.add("all-health-connect-origins")
                    }
                }
                if (metrics.contains("hydration")) {
                    // Liters are converted to milliliters, so 1.25 L is stored as 1250.0.
                    val hydration = values[HydrationMetric.metric] as Volume?
                    if (hydration != null) {
                        hydrationPoints.add(
                            TimedValue(
                                instant = instant,
                                value = hydration.liters * 1000.0
                            )
                        )
                        sourceSet.add("all-health-connect-origins")
                    }
                }
                if (metrics.contains("steps")) {
                    // The step count is stored unrounded as a Double.
                    val steps = values[StepsMetrics.metric] as Long?
                    if (steps != null) {
                        metricsByType.getOrPut("steps") { mutableMapOf() }[day] =
                            StageMetric(steps.toDouble(), "steps", "health-connect", emptyList())
                        sourceSet.add("all-health-connect-origins")
                    }
                }
                if (metrics.contains("distance")) {
                    val distance = values[DistanceMetric.metric] as Length?
                    if (distance != null) {
                        // Unlike steps and floors, distance is rounded through MathUtils.round
                        // before it is stored.
                        metricsByType.getOrPut("distance") { mutableMapOf() }[day] =
                            StageMetric(
                                MathUtils.round(distance.meters),
                                "meters",
                                "health-connect", emptyList()
                            )
                        sourceSet.add("all-health-connect-origins")
                    }
                }
                if (metrics.contains("active-calories")) {
                    val energy = values[ActiveCaloriesMetric.metric] as Energy?
                    if (energy != null) {
                        metricsByType.getOrPut("active-calories") { mutableMapOf() }[day] =
                            StageMetric(
                                MathUtils.round(energy.kilocalories),
                                "kcal",
                                "health-connect", emptyList()
                            )
                        sourceSet.add("all-health-connect-origins")
                    }
                }
                if (metrics.contains("total-calories")) {
                    val energy = values[TotalCaloriesMetric.metric] as Energy?
                    if (energy != null) {
                        metricsByType.getOrPut("total-calories") { mutableMapOf() }[day] =
                            StageMetric(
                                MathUtils.round(energy.kilocalories),
                                "kcal",
                                "health-connect", emptyList()
                            )
                        sourceSet.add("all-health-connect-origins")
                    }
                }
                if (metrics.contains("floors")) {
                    // Floors are stored as read, without rounding.
                    val floors = values[FloorsMetrics.metric] as Double?
                    if (floors != null) {
                        metricsByType.getOrPut("floors") { mutableMapOf() }[day] =
                            StageMetric(floors, "floors", "health-connect", emptyList())
                        sourceSet.add("all-health-connect-origins")
                    }
                }
                if (metrics.contains("heart-rate-avg")) {
                    val heartRate = values[HeartRateAvgMetrics.metric] as Long?
                    if (heartRate != null) {
                        metricsByType.getOrPut("heart-rate-avg") { mutableMapOf() }[day] =
                            StageMetric(heartRate.toDouble(), "bpm", "health-connect", emptyList())
                        sourceSet.add("all-health-connect-origins")
                    }
                }
                if (metrics.contains("resting-heart-rate")) {
                    val resting = values[RestingHeartRateMetrics.metric] as Long?
                    if (resting != null) {
                        metricsByType.getOrPut("resting-heart-rate") { mutableMapOf() }[day] =
                            StageMetric(resting.toDouble(), "bpm", "health-connect", emptyList())
                        sourceSet.add("all-health-connect-origins")
                    }
                }
                if (metrics.contains("weight")) {
                    val weight = values[WeightMetric.metric] as Mass?
                    if (weight != null) {
                        // Kilograms are used as is. Any other unit goes through grams, so 72500 g
                        // becomes 72.5, which is then rounded.
                        val kilograms = if (weight.unit == WeightUnit.KILOGRAMS) {
                            weight.value
                        } else {
                            weight.inGrams / 1000.0
                        }
                        metricsByType.getOrPut("weight") { mutableMapOf() }[day] =
                            StageMetric(
                                MathUtils.round(kilograms),
                                "kg",
                                "health-connect", emptyList()
                            )
                        sourceSet.add("all-health-connect-origins")
                    }
                }
            }
        }

        // The read window starts one day before startDay, and each bound is converted to an
        // instant in zone. A non-blank origin package is added to sources, and it is kept on each
        // SleepInterval for the final source list.
        val sleepSessions = if (metrics.contains("sleep")) {
            healthConnectClient.readSessions(
                TimeRangeSyncJob(
                    healthConnectClient,
                    startDay.minusDays(1).atStartOfDay(zone).toInstant(),
                    endExclusive.atZone(zone).toInstant(),
                    null,
                    1
                )
            ).map {
                if (!it.metadata.dataOrigin.packageName.isBlank()) {
                    sourceSet.add(it.metadata.dataOrigin.packageName)
                }
                SleepInterval(
                    origin = it.metadata.dataOrigin.packageName,
                    start = it.startTime,
                    end = it.endTime
                )
            }
        } else {
            // With no sessions, the merge below produces no segments and no sleep days.
            emptyList()
        }

        if (metrics.contains("exercise")) {
            // Reads over the same widened window as sleep. Only the last argument of
            // TimeRangeSyncJob differs.
            val exercises = healthConnectClient.readSessions(
                TimeRangeSyncJob(
                    healthConnectClient,
                    startDay.minusDays(1).atStartOfDay(zone).toInstant(),
                    endExclusive.atZone(zone).toInstant(),
                    null,
                    0
                )
            )
            val exerciseByDay = mutableMapOf<LocalDate, Double>()
            // The LongRange is inclusive, so offsets 0 to 6 cover all seven days of the window.
            LongRange(0L, 6L).forEach { offset ->
                val day = startDay.plusDays(offset)
                // The bounds are instants in zone, so a day that contains a clock change is not 24
                // hours long.
                val dayStart = day.atStartOfDay(zone).toInstant()
                val dayEnd = day.plusDays(1).atStartOfDay(zone).toInstant()
                // Clip each session to the day; sessions outside it are dropped.
                val keys = exercises.mapNotNull { exercise ->
                    val start = maxOf(exercise.startTime, dayStart)
                    val end = minOf(exercise.endTime, dayEnd)
                    // A session from 23:30 to 00:45 adds 23:30 to 24:00 to one day and 00:00 to
                    // 00:45 to the next.
                    if (end > start) HabitDayKey(start, end) else null
                }
                exerciseByDay[day] = MathUtils.totalDuration(keys)
            }
            // Days whose total is not above zero get no exercise entry. The remaining totals are
            // rounded and labeled minutes.
            exerciseByDay.filterValues { it > 0 }.forEach { (day, minutes) ->
                val roundedMinutes = MathUtils.round(minutes)
                metricsByType.getOrPut("exercise") { mutableMapOf() }[day] =
                    StageMetric(roundedMinutes, "minutes", "health-connect", emptyList())
            }
            // Origins are added for every session read, including sessions that started before the
            // window or added no time to any day.
            exercises.forEach {
                if (!it.metadata.dataOrigin.packageName.isBlank()) {
                    sourceSet.add(it.metadata.dataOrigin.packageName)
                }
            }
        }

        val sources = sourceSet.toList()
        // Taken after all reads, so it marks when the stage was assembled.
        val generatedAt = Instant.now()

        // Points are grouped by their date in zone, kept only inside the window, and summed.
        // Several points falling on one day add together.
        val caloriesByDay = caloriePoints
            .groupBy { it.instant.atZone(zone).toLocalDate() }
            .filterKeys { !it.isBefore(startDay) && !it.isAfter(endDay) }
            .mapValues { (_, samples) -> samples.sumOf { it.value } }

        val hydrationByDay = hydrationPoints
            .groupBy { it.instant.atZone(zone).toLocalDate() }
            .filterKeys { !it.isBefore(startDay) && !it.isAfter(endDay) }
            .mapValues { (_, samples) -> samples.sumOf { it.value } }

        val sleepSegmentsByDay = mutableMapOf<LocalDate, Double>()
        // Sessions are merged first and then keyed by the date each merged segment starts. A
        // segment from 23:00 to 07:00 counts toward its start day, and one starting on the day
        // before startDay is filtered out even if it ends inside the window.
        val mergedSleep = MathUtils.merge(sleepSessions.map { HabitDayKey(it.start, it.end) })
        val sleepForRange = mergedSleep.groupBy {
            it.start.atZone(zone).toLocalDate()
        }.filterKeys { !it.isBefore(startDay) && !it.isAfter(endDay) }

        // Each day's value is the total duration of its merged segments, so only days that have
        // segments get an entry.
        sleepForRange.forEach { (day, segments) ->
            sleepSegmentsByDay[day] = MathUtils.totalDuration(segments)
        }

        // Builds the daily records for startDay through endDay.
        val stageBuilders = SequenceUtils.toList(
            FlowTransform(
                FlowTransform(
                    FlowTransform(
                        DateFilter(6, startDay),
                        DateFunction(23, endDay),
                        2
                    ),
                    SummarizeFunction(
                        caloriesByDay,
                        hydrationByDay,
                        sleepSegmentsByDay,
                        metricsByType,
                        3
                    ),
                    3
                ),
                SortRule(12),
                1
            )
        )

        // The source list combines the shared label for calorie and hydration points, the sleep
        // origins and sourceSet. It then drops blanks, removes duplicates and sorts the result, so
        // its order does not depend on read order.
        val stage = HealthConnectStage(1, "health-connect",
            generatedAt.toString(),
            zone.id,
            (
                caloriePoints.map { "all-health-connect-origins" } +
                        hydrationPoints.map { "all-health-connect-origins" } +
                        sleepSessions.map { it.origin } +
                        sources
                ).filter { !it.isBlank() }
                .distinct()
                .sorted(),
            stageBuilders
        )

        // Null is returned only when both records and sources are empty. A stage with sources but
        // no records is still returned, and the message text comes from a string resource through
        // the reader's context.
        if (stage.records.isEmpty() && stage.sources.isEmpty()) {
            UiMessages.show(healthConnectClient.context.getString(R.string.error_hc_no_records))
            return null
        }

        return stage
    }
}
