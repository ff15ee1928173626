// Stand-in for Health Connect's RestingHeartRateRecord.BPM_AVG.
package unnamed

import androidx.health.connect.client.records.RestingHeartRateRecord

object RestingHeartRateMetrics {
    @JvmField val metric = RestingHeartRateRecord.BPM_AVG
}
