/*
 * IllegalStateException that carries only a message and no cause.
 */
package unnamed;

public final class StateException extends IllegalStateException {
    public StateException(String message) {
        super(message);
    }
}
