// Stand-in for Compose's recorded change event.
package unnamed;

public interface ChangeEvent {
}
