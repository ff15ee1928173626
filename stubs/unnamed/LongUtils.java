// Stand-in for Kotlin's Intrinsics.areEqual on longs.
package unnamed;

public final class LongUtils {
    public static boolean areEqual(long a, long b) { return a == b; }
}
