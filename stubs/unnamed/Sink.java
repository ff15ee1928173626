// Stand-in for a Compose value-consuming interface.
package unnamed;

public interface Sink {
}
