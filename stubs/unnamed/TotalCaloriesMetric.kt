// Stand-in for Health Connect's TotalCaloriesBurnedRecord.ENERGY_TOTAL.
package unnamed

import androidx.health.connect.client.records.TotalCaloriesBurnedRecord

object TotalCaloriesMetric {
    @JvmField val metric = TotalCaloriesBurnedRecord.ENERGY_TOTAL
}
