// Stand-in for Health Connect's HeartRateRecord.BPM_AVG.
package unnamed

import androidx.health.connect.client.records.HeartRateRecord

object HeartRateAvgMetrics {
    @JvmField val metric = HeartRateRecord.BPM_AVG
}
