// Stand-in for Health Connect's WeightRecord.WEIGHT_AVG.
package unnamed

import androidx.health.connect.client.records.WeightRecord

object WeightMetric {
    @JvmField val metric = WeightRecord.WEIGHT_AVG
}
