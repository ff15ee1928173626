package unnamed;

public final class ValidatingTransform extends SuspendBase {

    @Override
    public final Object validate(Object result) {
        // A failure result throws here, and a success passes through unchanged.
        ResultChecks.throwOnFailure(result);

        return result;
    }

    public ValidatingTransform(TaskContinuation completion, Context2 context) {
        super(completion, context);
    }
}
