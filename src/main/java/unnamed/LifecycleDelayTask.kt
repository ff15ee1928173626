package unnamed

import kotlin.Unit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingCommand as ShareCommand
import kotlinx.coroutines.flow.SharingStarted

class LifecycleDelayTask(private val started: SharingStarted) : suspend (CommandSink, Int) -> Unit {
    public override suspend fun invoke(scope: CommandSink, subscriptionCount: Int) {
        if (subscriptionCount > 0) {
            scope.send(ShareCommand.START)
        } else {
            // A zero delay checks for cancellation before STOP is sent when subscriptionCount is zero
            // or negative.
            delay(0L)
            scope.send(ShareCommand.STOP)
            // Effectively waits until cancelled before the replay cache is reset.
            delay(Long.MAX_VALUE)
            scope.send(ShareCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
