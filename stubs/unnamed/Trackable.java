// Stand-in for Compose's StateObjectImpl.isReadIn(ReaderKind).
package unnamed;

public interface Trackable {
    boolean isTracked(int readerKind);
}
