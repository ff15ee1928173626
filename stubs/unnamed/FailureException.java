// Stand-in for AbstractFuture.Failure's stackless cause.
package unnamed;

public final class FailureException extends Throwable {
    public FailureException(String message) { super(message); }

    @Override
    public synchronized Throwable fillInStackTrace() { return this; }
}
