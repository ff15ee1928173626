// Stand-in for Health Connect's DistanceRecord.DISTANCE_TOTAL.
package unnamed

import androidx.health.connect.client.records.DistanceRecord

object DistanceMetric {
    @JvmField val metric = DistanceRecord.DISTANCE_TOTAL
}
