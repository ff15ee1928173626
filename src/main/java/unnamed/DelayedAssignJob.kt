/*
 * After waiting assignDelay, emits config through source and then stores it on target, as
 * primaryConfig when mode is 0 and as secondaryConfig for any other mode.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class DelayedAssignJob(
    private val source: FlowCollector<Config>,
    private val config: Config,
    private val target: ConfigHolder,
    private val mode: Int,
) {
  /** Waits, publishes [config] through [source] and then records it on [target]. */
  suspend operator fun invoke(scope: CoroutineScope) {
    when (mode) {
      0 -> {
        delay(assignDelay)
        source.emit(config)
        // Set only after emit returns, so an exception from emit leaves target unchanged.
        target.primaryConfig = config
      }
      else -> {
        delay(assignDelay)
        source.emit(config)
        target.secondaryConfig = config
      }
    }
  }
}
