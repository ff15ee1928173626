// Stand-in for Compose's ScopeUpdateScope.
package unnamed;

public class ScopeUpdateScope {
    public Object block;
}
