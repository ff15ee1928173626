// Stand-in for Compose's OwnerSnapshotObserver: runs measure blocks while observing their reads.
package unnamed;

public final class NodeSnapshotObserver {
    public final ReadObserver observer = new ReadObserver();
    public Function1Like onLookaheadMeasure;

    public static final class ReadObserver {
        /**
         * Runs the block without recording reads or calling onChanged, unlike Compose.
         */
        public void observeReads(Object scope, Function1Like onChanged, Tracker block) { block.invoke(); }
    }
}
