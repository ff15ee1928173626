// Stand-in for Compose's Updater (second name).
package unnamed;

public class NodeUpdater extends Updaters {
}
