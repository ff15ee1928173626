// Stand-in for Health Connect's NutritionRecord.ENERGY_TOTAL.
package unnamed

import androidx.health.connect.client.records.NutritionRecord

object CaloriesTotalMetric {
    @JvmField val metric = NutritionRecord.ENERGY_TOTAL
}
