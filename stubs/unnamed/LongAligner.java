// Stand-in for Compose's Alignment (packed size in, packed offset out).
package unnamed;

public interface LongAligner {
    long align(long size, long space, Object density);
}
