// Stand-in for kotlinx.coroutines' launch, Channel() and Job lookup.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class CoroutineUtils {
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // Ignores mask; a null context becomes EmptyCoroutineContext and start is always DEFAULT.
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    public static Channel createChannel(int capacity, int mask, Object unused) {
        // Ignores mask, so overflow is always SUSPEND and no undelivered-element handler is set.
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null);
    }

    public static Object withContext(CoroutineContext context, Function2 block, kotlin.coroutines.Continuation continuation) {
        return SuspendCallsKt.withContextCall(context, block, continuation);
    }

    public static Job jobOf(CoroutineContext context) {
        return JobKt.getJob(context);
    }
}
