// Stand-in for Compose's ScopeUpdateScope.
package unnamed;

public class ScopeUpdate {
    public Object block;
}
