// Stand-in for Compose's disposable handle.
package unnamed;

public interface Disposable {
    void dispose();
}
