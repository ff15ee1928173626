// Stand-in for Compose's error reporting.
package unnamed;

public final class Log {
    public static void report(String message) {
        android.util.Log.e("Compose", message);
    }
}
