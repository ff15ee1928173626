// Stand-in for Health Connect's FloorsClimbedRecord.FLOORS_CLIMBED_TOTAL.
package unnamed

import androidx.health.connect.client.records.FloorsClimbedRecord

object FloorsMetrics {
    @JvmField val metric = FloorsClimbedRecord.FLOORS_CLIMBED_TOTAL
}
