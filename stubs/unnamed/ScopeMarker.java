// Stand-in for a Compose scope marker interface.
package unnamed;

public interface ScopeMarker {
}
