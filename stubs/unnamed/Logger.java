// Stand-in for Kotlin's require/error/when failures.
package unnamed;

public final class Logger {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    public static void logUnknown() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        logUnknown();
    }

    public static void fatal() {
        logUnknown();
    }

    public static void warnUnknownMode() {
        logUnknown();
    }

    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }
}
