/*
 * Packs three different one-argument callbacks into one class, chosen by tag, each reading its
 * inputs from shared untyped slots. Tag 0, from the second constructor, places each child of a
 * column at an aligned cross-axis position and its precomputed main-axis position. Tag 1 and any
 * other value come from the first constructor and are focus-search steps run against a
 * beyond-bounds scope. Both return TRUE when the first node is not the focus owner's root, and
 * otherwise run their own search.
 */
package unnamed;

import kotlin.Unit;

public final class SwitchLambda implements Function1Like {
    /**
     * kind becomes tag unchanged: 1 selects the child search, and any other value except 0 selects
     * the directional search.
     */
    public SwitchLambda(FocusNode candidate, FocusNode focused, Object activeFocusRect, int alternativeFocusRect, RectBounds direction, int kind) {
        tag = kind;
        this.first = candidate;
        this.second = focused;
        this.third = activeFocusRect;
        this.availableSpace = alternativeFocusRect;
        this.extra = direction;
    }
    public final int tag;

    /**
     * Slot types depend on tag. For tag 0 they hold the children, the policy, the measure scope
     * and the position array; for the focus tags they hold two FocusNodes, then a FocusNode or
     * FocusCandidate, and a RectBounds.
     */
    public final Object first, second, third, extra;

    /**
     * Cross-axis size for tag 0; for the focus tags, an int handed unchanged to the search call.
     */
    public final int availableSpace;

    /**
     * Tag 0 places children across an axis of availableSpace size, using mainAxisPositions for each
     * child's other coordinate.
     */
    public SwitchLambda(PlacedChild[] placeables, ColumnMeasurePolicy policy, int crossAxisSize, LayoutSpecProvider measureScope, int[] mainAxisPositions) {
        tag = 0;
        this.first = placeables;
        this.second = policy;
        this.availableSpace = crossAxisSize;
        this.third = measureScope;
        this.extra = mainAxisPositions;
    }


    @Override
    public final Object invoke(Object argument) {
        switch (tag) {
            case 0: {
                PlacedChild[] placeables = (PlacedChild[]) this.first;
                ColumnMeasurePolicy constraints = (ColumnMeasurePolicy) this.second;
                int totalSize = this.availableSpace;
                LayoutSpecProvider measureScope = (LayoutSpecProvider) this.third;
                int[] mainAxisPositions = (int[]) this.extra;

                PlacementContext placementScope = (PlacementContext) argument;

                int index = 0;

                int alignmentLinePos;
                for (int count = placeables.length; index < count; ++index) {
                    PlacedChild placeable = placeables[index];
                    placeable.getClass();
                    Object parentData = placeable.parentData();

                    LinearParentData linearLayoutParams = (LinearParentData) ((parentData instanceof LinearParentData) ? parentData : null);
                    LayoutDirection layoutDirection = measureScope.getLayoutDirection();
                    CrossAlignment constraint = (linearLayoutParams != null) ? linearLayoutParams.crossAxisAlignment : null;
                    if (constraint != null) {

                        // A child's own crossAxisAlignment in its LinearParentData wins, and
                        // children without one use the policy's horizontalAlignment. Both are
                        // measured against totalSize and the layout direction.
                        alignmentLinePos = constraint.alignment.align(placeable.width, totalSize, layoutDirection);
                    } else {
                        alignmentLinePos = constraints.horizontalAlignment.align(placeable.width, totalSize, layoutDirection);
                    }

                    // mainAxisPositions must hold at least as many entries as placeables, or
                    // indexing throws.
                    PlacementContext.place(placementScope, placeable, alignmentLinePos, mainAxisPositions[index]);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                FocusNode focused = (FocusNode) this.first;
                FocusNode candidate = (FocusNode) this.second;
                FocusNode searchRoot = (FocusNode) this.third;
                RectBounds direction = (RectBounds) this.extra;
                int bestRect = availableSpace;

                BeyondBoundsScope scope = (BeyondBoundsScope) argument;
                Boolean result = null;
                // When the first node is not the root, this reports TRUE at once without
                // searching.
                if (focused != ((FocusController) ((OwnerView) NodeUtils.requireOwner(candidate)).getFocusOwner()).rootNode()) {
                    result = Boolean.TRUE;
                } else {
                    // searchChildren receives candidate, searchRoot, bestRect and direction. A hit
                    // yields TRUE, and a miss yields FALSE only once the scope reports no more
                    // content.
                    boolean found = InstantUtils.searchChildren(candidate, searchRoot, bestRect, direction);
                    // Without a match the result stays null while more content lies beyond the bounds.
                    if (found || !scope.hasMoreContent()) {
                        result = found;
                    }
                }
                return result;
            }
            default: {

                FocusNode focused = (FocusNode) this.first;
                FocusNode candidate = (FocusNode) this.second;
                FocusCandidate focusDirection = (FocusCandidate) this.third;
                RectBounds direction = (RectBounds) this.extra;
                int bestRect = availableSpace;

                BeyondBoundsScope scope = (BeyondBoundsScope) argument;
                Boolean result = null;
                if (focused != ((FocusController) ((OwnerView) NodeUtils.requireOwner(candidate)).getFocusOwner()).rootNode()) {
                    result = Boolean.TRUE;
                } else {
                    // Same decision as tag 1, but the search is FocusSearch.searchInDirection over
                    // the stored FocusCandidate.
                    boolean found = FocusSearch.searchInDirection(bestRect, direction, candidate, focusDirection);
                    if (found || !scope.hasMoreContent()) {
                        result = found;
                    }
                }
                return result;
            }
        }
    }

}
