// Stand-in for the IPC manager's unsupported-message failure.
package unnamed;

public final class Failures {
    public static RuntimeException unsupported(Object what) {
        return new UnsupportedOperationException("Unsupported message: " + what);
    }
}
