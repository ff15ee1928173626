// Stand-in for Compose's Snapshot (apply-observer argument).
package unnamed;

public class Event {
}
