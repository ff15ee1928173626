// Stand-in for Compose's MeasurePassDelegate (its pending flags and parent data).
package unnamed;

public final class MeasurePass {
    public final LayoutPassState passState;
    public boolean layingOutChildren;
    public boolean measurePending;
    public boolean layoutPending;
    public boolean remeasurePending;
    public boolean parentDataDirty = true;
    public Object parentData;

    public MeasurePass(LayoutPassState passState) { this.passState = passState; }
}
