/*
 * A SuspendBase whose validate passes the result to ResultChecks.throwOnFailure, then returns that
 * same result unchanged.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ValidatingTransform extends SuspendBase {

    @Override
    public final Object validate(Object result) {
        ResultChecks.throwOnFailure(result);

        return result;
    }

    public ValidatingTransform(TaskContinuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
