// Stand-in for a gesture detector's in-progress flags.
package unnamed;

public final class LockFlags {
    public final OneShotFlag panning = new OneShotFlag();
    public final OneShotFlag zooming = new OneShotFlag();
    public final OneShotFlag rotating = new OneShotFlag();
    public final OneShotFlag flinging = new OneShotFlag();
}
