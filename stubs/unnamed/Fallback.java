// Stand-in for a library fallback interface with no members.
package unnamed;

public interface Fallback {
}
