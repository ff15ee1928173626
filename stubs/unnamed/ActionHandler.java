// Stand-in for a composable's restart target (recomposes with its captured arguments).
package unnamed;

public interface ActionHandler {
    void handle(int changed, Composer composer);
}
