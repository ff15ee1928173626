// Stand-in for Compose's LazyItemScope / content scope marker.
package unnamed;

public interface Scope {
}
