package unnamed

import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import java.time.Instant

class TimeRangeSyncJob(
    private val repository: HealthConnectReader,
    private val start: Instant,
    private val end: Instant,
    completion: kotlin.coroutines.Continuation<*>?,
    private val mode: Int,
) {
  /** Reads one page of up to 100 records between [start] and [end], continuing from [pageToken]. */
  suspend operator fun invoke(pageToken: String?): Any {
    val client = repository.client
    // Any mode other than 0 reads SleepSessionRecord records, and both branches use the same time range.
    return when (mode) {
      0 -> {
        val timeRangeFilter = TimeRangeFilter.between(start, end)
        // The request asks for ascending order, a page size of 100 and no origin filter.
        client.readRecords(ReadRecordsRequest(ExerciseSessionRecord::class,
          timeRangeFilter,
          emptySet(),
          true,
          100,
          pageToken))
      }
      else -> {
        val timeRangeFilter = TimeRangeFilter.between(start, end)
        client.readRecords(ReadRecordsRequest(SleepSessionRecord::class,
          timeRangeFilter,
          emptySet(),
          true,
          100,
          pageToken))
      }
    }
  }
}
