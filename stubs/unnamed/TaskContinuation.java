// Stand-in for Kotlin's Continuation as seen by SuspendBase.
package unnamed;

public interface TaskContinuation {
    void resume(Object result);
}
