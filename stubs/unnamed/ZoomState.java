// Stand-in for a zoom/pan gesture state.
package unnamed;

public final class ZoomState {
    public final OneShotFlag flow = new OneShotFlag();
    public final LockFlags gestures = new LockFlags();
    public Motion mode = Motion.IDLE;
    public float scale = 1.0F;
    public float baseScale = 1.0F;
    public RingBuffer tracker;
    public Offset origin = Offset.ZERO;
    public long timestamp;
    public boolean active;

    public void setActive(boolean active) { this.active = active; }
}
