// Stand-in for Compose's LookaheadPassDelegate (its constraints, measure block and parent data).
package unnamed;

public final class LookaheadPass {
    public final LayoutPassState passState;
    public boolean layingOutChildren;
    public boolean parentDataDirty = true;
    public Object parentData;
    public long constraints;
    public Tracker measureBlock;

    public LookaheadPass(LayoutPassState passState, Tracker measureBlock) {
        this.passState = passState;
        this.measureBlock = measureBlock;
    }
}
