package unnamed

import androidx.health.connect.client.records.metadata.Metadata
import java.time.Instant

/** The span and origin of a sleep or exercise session read from Health Connect. */
data class HealthSession(val metadata: Metadata, val startTime: Instant, val endTime: Instant)
