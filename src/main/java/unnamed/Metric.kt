package unnamed

import androidx.health.connect.client.records.Record
import kotlin.reflect.KClass

/** One Health Connect metric the user can stage: its key, label and the record type it reads. */
class Metric(@JvmField val key: String, @JvmField val label: Int, @JvmField val recordType: KClass<out Record>)
