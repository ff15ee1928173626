// Stand-in for Health Connect's HydrationRecord.VOLUME_TOTAL.
package unnamed

import androidx.health.connect.client.records.HydrationRecord

object HydrationMetric {
    @JvmField val metric = HydrationRecord.VOLUME_TOTAL
}
