// Stand-in for Compose's snapshot apply-observer registry.
package unnamed;

public class ObserverRegistry {
    public final Object lock = new Object();
    public final SlotTable table = new SlotTable();
}
