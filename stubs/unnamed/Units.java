// Stand-in for Compose's TwoWayConverter.
package unnamed;

public final class Units {
}
