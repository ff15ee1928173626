/*
 * Lists the Health Connect metrics the app can stage, each with its record type, along with the
 * keys enabled by default and a normalizer for saved names. PermissionManager maps enabled keys
 * through this list to read permissions, so a key missing from it requests no permission. The
 * settings screen shows metric switches in this list's order.
 */
package unnamed

import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.FloorsClimbedRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.HydrationRecord
import androidx.health.connect.client.records.NutritionRecord
import androidx.health.connect.client.records.RestingHeartRateRecord
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.records.WeightRecord
import com.mellano.companion.R

/** The metrics HealthStageLoader reads, in display order, and the ones enabled by default. */
object MetricCatalog {
    /**
     * Keys are matched against the enabled sets and against toMetricKey's output; the record class
     * decides which read permission is requested, and label is a string resource id.
     */
    @JvmField val metrics: List<Metric> = listOf(
        Metric("calories", R.string.metric_calories, NutritionRecord::class),
        Metric("hydration", R.string.metric_hydration, HydrationRecord::class),
        Metric("sleep", R.string.metric_sleep, SleepSessionRecord::class),
        Metric("steps", R.string.metric_steps, StepsRecord::class),
        Metric("distance", R.string.metric_distance, DistanceRecord::class),
        Metric("active-calories", R.string.metric_active_calories, ActiveCaloriesBurnedRecord::class),
        Metric("total-calories", R.string.metric_total_calories, TotalCaloriesBurnedRecord::class),
        Metric("floors", R.string.metric_floors, FloorsClimbedRecord::class),
        Metric("heart-rate-avg", R.string.metric_heart_rate_avg, HeartRateRecord::class),
        Metric("resting-heart-rate", R.string.metric_resting_heart_rate, RestingHeartRateRecord::class),
        Metric("weight", R.string.metric_weight, WeightRecord::class),
        Metric("exercise", R.string.metric_exercise, ExerciseSessionRecord::class),
    )
    /**
     * All four defaults appear among the catalog keys above, so each maps to a read permission.
     */
    @JvmField val defaultKeys: Set<String> = setOf("calories", "hydration", "sleep", "steps")

    /** A stored metric name as a catalog key (older saves used enum-style names). */
    @JvmStatic fun toMetricKey(stored: String): String = stored.trim().lowercase().replace('_', '-')
}
