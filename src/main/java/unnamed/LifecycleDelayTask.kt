package unnamed

import kotlin.Unit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingCommand as ShareCommand
import kotlinx.coroutines.flow.SharingStarted as LifecycleHolder

class LifecycleDelayTask(private val owner: LifecycleHolder) : suspend (CommandSink, Int) -> Unit {
    public override suspend fun invoke(scope: CommandSink, defaultSecond: Int) {
        if (defaultSecond > 0) {
            scope.send(ShareCommand.START)
        } else {
            // A zero delay checks for cancellation before STOP is sent when defaultSecond is zero
            // or negative.
            delay(0L)
            scope.send(ShareCommand.STOP)
            // Effectively waits until cancelled before the replay cache is reset.
            delay(Long.MAX_VALUE)
            scope.send(ShareCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
