// Stand-in for a Compose value holder kind.
package unnamed;

public interface Holder2 {
}
