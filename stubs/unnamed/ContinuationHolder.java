// Stand-in for Compose's snapshotFlow/awaiting observer: resumes its continuation when a read object changes.
package unnamed;

public class ContinuationHolder {
    public final Object lock = new Object();
    public SnapshotSet snapshot;
    public Iterable items;
    public Resumable continuation;
}
