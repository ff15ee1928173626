// Stand-in for Compose's BoxScope receiver.
package unnamed;

public interface LayoutScope {
}
