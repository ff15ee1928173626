// Stand-in for Compose's Alignment.Vertical.
package unnamed;

public interface Aligner {
    int align(int size, int space);
}
