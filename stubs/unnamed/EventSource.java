// Stand-in for the source of a value event.
package unnamed;

public interface EventSource {
}
