// Stand-in for Kotlin's bound FunctionReferenceImpl.
package unnamed;

public abstract class BoundFunctionReference {
    public final Object target;

    /**
     * Drops name, owner and signature, which Kotlin's reference keeps.
     */
    protected BoundFunctionReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.target = receiver;
    }

    public abstract Object invokeSuspend();

    public Object invoke() {
        return invokeSuspend();
    }
}
