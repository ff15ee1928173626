// Stand-in for Kotlin's KMutableIterator marker.
package unnamed;

public interface MappedMarker extends kotlin.jvm.internal.markers.KMutableIterator {
}
