/*
 * Pairs a Double value with an Instant; data-class equality compares both.
 */
package unnamed

import java.time.Instant

data class TimedValue(val instant: Instant, val value: Double)
