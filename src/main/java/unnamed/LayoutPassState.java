/*
 * Per-node layout bookkeeping for a UI layout tree: the node's current phase, its measure and
 * lookahead delegates, and two pairs of pending flags. Each flag pair feeds a depth counter
 * through its setters. A counter that crosses zero propagates a ±1 to the parent's counter, so a
 * nonzero depth marks subtrees with pending work. Other passes call lookaheadRemeasure,
 * updateLookaheadState and checkPendingLookahead to move state between the node and its delegates.
 */
package unnamed;

public final class LayoutPassState {
    public final UiLayoutNode node;
    public boolean isMeasuring;
    public boolean measureFlag;
    public boolean layoutFlag;
    /**
     * Equals this node's own contribution (1 if either isLookaheadLaying or isPendingLookahead is
     * set) plus the number of children whose layoutDepth is nonzero.
     */
    public int layoutDepth;
    public int layoutCount;
    public boolean isLayingOut;
    public LayoutPhase state;
    public final MeasurePass lookaheadDelegate;
    public LookaheadPass lookaheadPass;
    public boolean isLookaheadLaying;
    public boolean isPendingLookahead;
    /**
     * Same scheme as layoutDepth, fed by isLookaheadMeasured and isLookaheadPlaced.
     */
    public int placementDepth;
    public int placementCount;
    public boolean isPlaced;
    public boolean isLookaheadMeasured;
    public boolean isLookaheadPlaced;

    public LayoutPassState(UiLayoutNode node) {
        this.node = node;
        this.state = LayoutPhase.Idle;
        this.lookaheadDelegate = new MeasurePass(this);
    }

    public final Coordinator getLayoutState() {
        return this.node.nodes.outerCoordinator;
    }

    /**
     * While the node is laying out, a delegate that is laying out its children sets the layout
     * flag, and otherwise the measure flag is set. The placement flags are touched only in the
     * lookahead layout phase.
     */
    public final void updateLookaheadState() {
        UiLayoutNode node = this.node;
        LayoutPhase phase = node.passState.state;
        if (phase == LayoutPhase.LayingOut || phase == LayoutPhase.LookaheadLayingOut) {
            MeasurePass measurePass = this.lookaheadDelegate;
            if (measurePass.layingOutChildren) {
                setLayoutFlag(true);
            } else {
                setMeasureFlag(true);
            }
        }
        LayoutPhase currentPhase = node.passState.state;
        if (currentPhase == LayoutPhase.LookaheadLayingOut) {
            LookaheadPass lookahead = this.lookaheadPass;
            if (lookahead != null && lookahead.layingOutChildren) {
                setLookaheadPlacementFlag(true);
            } else {
                setPlacementFlag(true);
            }
        }
    }

    /**
     * The lookahead pass is measured under snapshot observation with the given constraints and the
     * phase set to LookaheadMeasuring. Afterwards the flags are marked dirty and the phase is
     * returned to Idle. Without a lookahead pass this does nothing.
     */
    public final void lookaheadRemeasure(long constraints) {
        LookaheadPass lookahead = this.lookaheadPass;
        if (lookahead != null) {
            LayoutPassState layoutPassState = lookahead.passState;
            layoutPassState.state = LayoutPhase.LookaheadMeasuring;
            UiLayoutNode passNode = layoutPassState.node;
            layoutPassState.isPlaced = false;
            lookahead.constraints = constraints;
            NodeSnapshotObserver snapshotObserver = ((ComposeHostView) NodeOwners.requireOwner(passNode)).getSnapshotObserver();
            snapshotObserver.observer.observeReads(passNode, snapshotObserver.onLookaheadMeasure, lookahead.measureBlock);
            layoutPassState.measureFlag = true;
            layoutPassState.layoutFlag = true;
            // A lookahead root marks its main delegate for both measure and layout; any other node
            // only flags a remeasure.
            if (LayoutNodeUtils.isLookaheadRoot(passNode)) {
                MeasurePass measurePass = layoutPassState.lookaheadDelegate;
                measurePass.measurePending = true;
                measurePass.layoutPending = true;
            } else {
                layoutPassState.lookaheadDelegate.remeasurePending = true;
            }
            layoutPassState.state = LayoutPhase.Idle;
        }
    }

    public final void updateLayoutDepth(int depth) {
        int previous = this.layoutDepth;
        this.layoutDepth = depth;
        // Only a zero/nonzero transition reaches the parent. For example, a parent at 0 with a
        // child going 0→1 rises to 1 and recurses upward, while a child going 1→2 changes nothing
        // above.
        if ((previous == 0) != (depth == 0)) {
            UiLayoutNode parent = this.node.getParent();
            LayoutPassState layoutPassState = parent != null ? parent.passState : null;
            if (layoutPassState != null) {
                int parentDepth = layoutPassState.layoutDepth;
                if (depth == 0) {
                    layoutPassState.updateLayoutDepth(parentDepth - 1);
                } else {
                    layoutPassState.updateLayoutDepth(parentDepth + 1);
                }
            }
        }
    }

    public final void updatePlacementDepth(int depth) {
        int previous = this.placementDepth;
        this.placementDepth = depth;
        if ((previous == 0) != (depth == 0)) {
            UiLayoutNode parent = this.node.getParent();
            LayoutPassState layoutPassState = parent != null ? parent.passState : null;
            if (layoutPassState != null) {
                int parentDepth = layoutPassState.placementDepth;
                if (depth == 0) {
                    layoutPassState.updatePlacementDepth(parentDepth - 1);
                } else {
                    layoutPassState.updatePlacementDepth(parentDepth + 1);
                }
            }
        }
    }

    /**
     * Together with setLayoutFlag this keeps the pair's contribution at most 1. Depth rises when
     * the first flag turns on and falls when the last turns off, and a repeated value is a no-op.
     */
    public final void setMeasureFlag(boolean value) {
        if (this.isLookaheadLaying != value) {
            this.isLookaheadLaying = value;
            if (value && !this.isPendingLookahead) {
                updateLayoutDepth(this.layoutDepth + 1);
                return;
            }
            if (!value && !this.isPendingLookahead) {
                updateLayoutDepth(this.layoutDepth - 1);
            }
        }
    }

    public final void setLayoutFlag(boolean value) {
        if (this.isPendingLookahead != value) {
            this.isPendingLookahead = value;
            if (value && !this.isLookaheadLaying) {
                updateLayoutDepth(this.layoutDepth + 1);
                return;
            }
            if (!value && !this.isLookaheadLaying) {
                updateLayoutDepth(this.layoutDepth - 1);
            }
        }
    }

    /**
     * The placement counterpart: isLookaheadMeasured and isLookaheadPlaced together add at most 1
     * to placementDepth.
     */
    public final void setPlacementFlag(boolean value) {
        if (this.isLookaheadMeasured != value) {
            this.isLookaheadMeasured = value;
            if (value && !this.isLookaheadPlaced) {
                updatePlacementDepth(this.placementDepth + 1);
                return;
            }
            if (!value && !this.isLookaheadPlaced) {
                updatePlacementDepth(this.placementDepth - 1);
            }
        }
    }

    public final void setLookaheadPlacementFlag(boolean value) {
        if (this.isLookaheadPlaced != value) {
            this.isLookaheadPlaced = value;
            if (value && !this.isLookaheadMeasured) {
                updatePlacementDepth(this.placementDepth + 1);
                return;
            }
            if (!value && !this.isLookaheadMeasured) {
                updatePlacementDepth(this.placementDepth - 1);
            }
        }
    }

    public final void checkPendingLookahead() {
        MeasurePass measurePass = this.lookaheadDelegate;
        LayoutPassState layoutPassState = measurePass.passState;
        UiLayoutNode node = this.node;
        // Parent data is refreshed only when it is dirty and present on either the delegate or the
        // outer coordinator. The parent is then asked to remeasure so it sees the new data.
        if ((measurePass.parentData != null || layoutPassState.getLayoutState().getParentData() != null) && measurePass.parentDataDirty) {
            measurePass.parentDataDirty = false;
            measurePass.parentData = layoutPassState.getLayoutState().getParentData();
            UiLayoutNode parent = node.getParent();
            if (parent != null) {
                UiLayoutNode.requestRemeasure(parent, false, 7);
            }
        }
        LookaheadPass lookahead = this.lookaheadPass;
        if (lookahead != null) {
            LayoutPassState lookaheadState = lookahead.passState;
            if (lookahead.parentData != null || lookaheadState.getLayoutState().getLookahead().coordinator.getParentData() != null) {
                if (lookahead.parentDataDirty) {
                    lookahead.parentDataDirty = false;
                    lookahead.parentData = lookaheadState.getLayoutState().getLookahead().coordinator.getParentData();
                    // For a lookahead root, a change in lookahead parent data triggers a regular
                    // parent remeasure. Any other node asks its parent for a lookahead remeasure.
                    if (LayoutNodeUtils.isLookaheadRoot(node)) {
                        UiLayoutNode parent = node.getParent();
                        if (parent != null) {
                            UiLayoutNode.requestRemeasure(parent, false, 7);
                            return;
                        }
                        return;
                    }
                    UiLayoutNode parent = node.getParent();
                    if (parent != null) {
                        UiLayoutNode.requestLookaheadRemeasure(parent, false, 7);
                    }
                }
            }
        }
    }
}
