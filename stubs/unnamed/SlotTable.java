// Stand-in for androidx.collection's ScatterMap/ScatterSet table of observers.
package unnamed;

public class SlotTable extends SnapshotSet {
}
