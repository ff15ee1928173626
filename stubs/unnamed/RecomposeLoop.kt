// Stand-in for Compose's Recomposer recompose-and-apply loop.
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.CoroutineScope

fun interface RecomposeLoop {
    suspend fun run(scope: CoroutineScope, clock: MonotonicFrameClock?): Any?
}
