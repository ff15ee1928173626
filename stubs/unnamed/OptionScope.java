// Stand-in for Compose's RowScope of a chip group.
package unnamed;

public interface OptionScope {
}
