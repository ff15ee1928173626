/*
 * show never returns normally: it throws IllegalStateException with the message.
 */
package unnamed;

public final class UiMessages {
    public static void show(String message) {
        throw new IllegalStateException(message);
    }
}
