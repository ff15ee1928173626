package unnamed

import kotlin.Unit
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted

class LifecycleDelayTask(private val started: SharingStarted) : suspend (SendChannel<SharingCommand>, Int) -> Unit {
    public override suspend fun invoke(scope: SendChannel<SharingCommand>, subscriptionCount: Int) {
        if (subscriptionCount > 0) {
            scope.send(SharingCommand.START)
        } else {
            // A zero delay checks for cancellation before STOP is sent when subscriptionCount is zero
            // or negative.
            delay(0L)
            scope.send(SharingCommand.STOP)
            // Effectively waits until cancelled before the replay cache is reset.
            delay(Long.MAX_VALUE)
            scope.send(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
