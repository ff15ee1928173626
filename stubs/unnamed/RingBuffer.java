// Stand-in for a velocity tracker's sample ring.
package unnamed;

public final class RingBuffer {
    public final Sample[] samples = new Sample[20];
    public int count;
}
