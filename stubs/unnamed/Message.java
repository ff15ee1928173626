// Stand-in for Compose's dispatched remember event.
package unnamed;

public interface Message {
}
