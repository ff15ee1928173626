// Stand-in for the value a ValueMatchListener waits for.
package unnamed;

public interface MatchTarget {
}
