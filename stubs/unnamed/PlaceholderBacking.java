// Stand-in for the backing object of a placeholder accessor.
package unnamed;

public interface PlaceholderBacking {
}
