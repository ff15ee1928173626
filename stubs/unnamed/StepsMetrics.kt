// Stand-in for Health Connect's StepsRecord.COUNT_TOTAL.
package unnamed

import androidx.health.connect.client.records.StepsRecord

object StepsMetrics {
    @JvmField val metric = StepsRecord.COUNT_TOTAL
}
