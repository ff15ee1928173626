// Stand-in for Kotlin's ContinuationImpl: runs its step on resume and hands the result (or failure) on.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class SuspendBase implements TaskContinuation {
    public final TaskContinuation completion;
    public final CoroutineContext context;

    protected SuspendBase(TaskContinuation completion, CoroutineContext context) {
        this.completion = completion;
        this.context = context;
    }

    public abstract Object validate(Object result);

    @Override
    public void resume(Object result) {
        Object out;
        try {
            out = validate(result);
        } catch (Throwable t) {
            out = new Failure(t);
        }
        // Hands on even COROUTINE_SUSPENDED, which Kotlin's ContinuationImpl never passes to its
        // completion.
        if (completion != null) completion.resume(out);
    }
}
