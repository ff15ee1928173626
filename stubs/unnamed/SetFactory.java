// Stand-in for androidx.collection's empty ScatterSet.
package unnamed;

public final class SetFactory {
    public static final SnapshotSet empty = new SnapshotSet();
}
