// Stand-in for a composable's restart target (recomposes with its captured arguments).
package unnamed;

public interface ActionBinder3 {
    void bind(int changed, Composer composer);
}
