// Stand-in for a continuation resumed with a value (kotlinx.coroutines CancellableContinuation.resume).
package unnamed;

public interface Resumable {
    void resume(Object value);
}
