// Stand-in for kotlinx's internal NO_VALUE marker.
package unnamed;

public final class SentinelValues {
    public static final Object NONE = new Object();
}
