// Stand-in for Compose's ScopeUpdateScope (second name).
package unnamed;

public class ScopeUpdateScope extends ScopeUpdate {
}
