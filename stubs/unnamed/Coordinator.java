// Stand-in for Compose's NodeCoordinator (its parent data and lookahead delegate).
package unnamed;

public class Coordinator {
    public Object parentData;
    public Lookahead lookahead;

    public Object getParentData() { return parentData; }

    public Lookahead getLookahead() { return lookahead; }

    public static final class Lookahead {
        public final Coordinator coordinator;

        public Lookahead(Coordinator coordinator) { this.coordinator = coordinator; }
    }
}
