// Stand-in for Health Connect's ActiveCaloriesBurnedRecord.ACTIVE_CALORIES_TOTAL.
package unnamed

import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord

object ActiveCaloriesMetric {
    @JvmField val metric = ActiveCaloriesBurnedRecord.ACTIVE_CALORIES_TOTAL
}
