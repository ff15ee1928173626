/*
 * Holds one sleep span: its origin string and its start and end instants.
 */
package unnamed

import java.time.Instant

data class SleepInterval(val origin: String, val start: Instant, val end: Instant)
