// Stand-in for Compose's runtime warning hook (composeRuntimeError message).
package unnamed;

public final class Diagnostics {
    public static void warn(String message) { android.util.Log.w("Compose", message); }
}
