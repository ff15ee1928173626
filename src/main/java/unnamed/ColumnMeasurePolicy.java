/*
 * Measures and arranges children in a vertical stack, with height as the main axis and width as
 * the cross axis. Intrinsic queries add up children's heights down the column and take the widest
 * child across it. Children whose parent data carries a positive weight share the height left over
 * after fixed children and gaps. Actual measuring is handed to MeasureKit.measureLinear together
 * with this policy. The axis callbacks here map the main axis to height and the cross axis to
 * width.
 */
package unnamed;

import java.util.List;

public final class ColumnMeasurePolicy implements MeasuringPolicy, AxisMeasuringPolicy {
    /**
     * Supplies the spacing between children and, in arrangeMainAxis, the positions of children
     * along the height.
     */
    public final VerticalArranger verticalArrangement;
    /**
     * Takes part in equals, hashCode and toString.
     */
    public final HorizontalAligner horizontalAlignment;

    public ColumnMeasurePolicy(final VerticalArranger verticalArrangement, final HorizontalAligner horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }

    @Override
    public final int maxIntrinsicHeight(final IntrinsicScope scope, final List children, final int width) {
        final int spacing = scope.toPixels(this.verticalArrangement.spacing());
        // With no children there are no gaps either, so 0 is returned instead of a negative (0 -
        // 1) * spacing term.
        if (children.isEmpty()) {
            return 0;
        }
        int maxSizePerWeight = 0;
        int fixedSize = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < children.size(); index++) {
            final ChildMeasurable child = (ChildMeasurable) children.get(index);
            // A zero weight marks a fixed child; a negative weight matches neither branch and adds
            // nothing.
            final float weight = LayoutHelpers.weight(LayoutHelpers.parentData(child));
            final int size = child.maxIntrinsicHeight(width);
            if (weight == 0.0f) {
                fixedSize += size;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                // Keeps the largest height per unit of weight, so that splitting maxSizePerWeight
                // * totalWeight by weight gives every weighted child at least its own height.
                maxSizePerWeight = Math.max(maxSizePerWeight, Math.round(size / weight));
            }
        }
        // Example with spacing 8 and three children: fixed 20, weight 1 at 30, and weight 2 at 40.
        // The per-weight values are 30 and 20, so the max is 30. That times total weight 3 is 90,
        // plus 20 gives 110, and two gaps add 16 for 126.
        final int weightedSize = Math.round(maxSizePerWeight * totalWeight) + fixedSize;
        return (children.size() - 1) * spacing + weightedSize;
    }

    @Override
    public final int minIntrinsicWidth(final IntrinsicScope scope, final List children, final int height) {
        final int spacing = scope.toPixels(this.verticalArrangement.spacing());
        if (children.isEmpty()) {
            return 0;
        }
        // Gaps are reserved first but capped at the available height, so usedSpace never starts
        // above it.
        int usedSpace = Math.min((children.size() - 1) * spacing, height);
        int crossSize = 0;
        float totalWeight = 0.0f;
        // Unweighted children take their space first
        for (int index = 0; index < children.size(); index++) {
            final ChildMeasurable child = (ChildMeasurable) children.get(index);
            final float weight = LayoutHelpers.weight(LayoutHelpers.parentData(child));
            if (weight == 0.0f) {
                // An unbounded height stays unbounded rather than having used space subtracted
                // from Integer.MAX_VALUE.
                final int remaining = height == Integer.MAX_VALUE ? Integer.MAX_VALUE : height - usedSpace;
                // Fixed children claim their max intrinsic height in list order, clipped to what
                // is left, so earlier children can leave later ones little or no height; each
                // child's min width is then asked at the height it got.
                final int childSize = Math.min(child.maxIntrinsicHeight(Integer.MAX_VALUE), remaining);
                usedSpace += childSize;
                crossSize = Math.max(crossSize, child.minIntrinsicWidth(childSize));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        int sizePerWeight;
        // Without weighted children the second loop does nothing, so 0 is only a placeholder; an
        // unbounded height gives each weight an unbounded share.
        if (totalWeight == 0.0f) {
            sizePerWeight = 0;
        } else if (height == Integer.MAX_VALUE) {
            sizePerWeight = Integer.MAX_VALUE;
        } else {
            // Example: height 100, spacing 10, a fixed child of max height 30 and a child of
            // weight 2. usedSpace becomes 10 + 30 = 40, so sizePerWeight is round(60 / 2) = 30.
            // The weighted child is then asked for its width at height 60; the max with 0 stops a
            // negative share.
            sizePerWeight = Math.round(Math.max(height - usedSpace, 0) / totalWeight);
        }
        // Weighted children share what is left
        for (int index = 0; index < children.size(); index++) {
            final ChildMeasurable child = (ChildMeasurable) children.get(index);
            final float weight = LayoutHelpers.weight(LayoutHelpers.parentData(child));
            if (weight > 0.0f) {
                // A weighted child is queried at its share of the leftover height, or at unbounded
                // height when the share is unbounded, which keeps the multiply away from
                // Integer.MAX_VALUE.
                crossSize = Math.max(crossSize, child.minIntrinsicWidth(
                        sizePerWeight != Integer.MAX_VALUE ? Math.round(sizePerWeight * weight) : Integer.MAX_VALUE));
            }
        }
        return crossSize;
    }

    @Override
    public final void arrangeMainAxis(final int totalSize, final int[] sizes, final int[] positions, final LayoutSpecProvider layoutSpecProvider) {
        // Passes the provider, the total height and the per-child sizes and positions arrays
        // straight to the vertical arrangement.
        this.verticalArrangement.arrange(layoutSpecProvider, totalSize, sizes, positions);
    }

    @Override
    public final long createConstraints(final int minHeight, final int maxHeight, final int maxWidth, final boolean strict) {
        // Either branch packs a width range from 0 to maxWidth with the given height range, so
        // children may be narrower than the column.
        if (!strict) {
            return ConstraintsOps.pack(0, maxWidth, minHeight, maxHeight);
        }
        return ConstraintsOps.pack(0, maxWidth, minHeight, maxHeight);
    }

    @Override
    public final int crossAxisSize(final PlacedChild placedChild) {
        // Width is the cross axis for this policy.
        return placedChild.width;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ColumnMeasurePolicy && this.verticalArrangement.equals(((ColumnMeasurePolicy)o).verticalArrangement) && this.horizontalAlignment.equals(((ColumnMeasurePolicy)o).horizontalAlignment));
    }

    @Override
    public final LayoutResult measure(final LayoutSpecProvider layoutSpecProvider, final List list, final long constraints) {
        // Unpacks the constraints with the height bounds, which belong to the main axis, ahead of
        // the width bounds. It converts spacing to pixels and allocates one PlacedChild slot per
        // child for the full range 0 to list.size().
        return MeasureKit.measureLinear(this, ConstraintsOps.minHeight(constraints), ConstraintsOps.minWidth(constraints), ConstraintsOps.maxHeight(constraints), ConstraintsOps.maxWidth(constraints), layoutSpecProvider.toPixels(this.verticalArrangement.spacing()), layoutSpecProvider, list, new PlacedChild[list.size()], 0, list.size(), null, 0);
    }

    /**
     * Same weighted sum as maxIntrinsicHeight, but built from each child's minIntrinsicHeight at
     * the given width.
     */
    @Override
    public final int minIntrinsicHeight(final IntrinsicScope scope, final List children, final int width) {
        final int spacing = scope.toPixels(this.verticalArrangement.spacing());
        if (children.isEmpty()) {
            return 0;
        }
        int maxSizePerWeight = 0;
        int fixedSize = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < children.size(); index++) {
            final ChildMeasurable child = (ChildMeasurable) children.get(index);
            final float weight = LayoutHelpers.weight(LayoutHelpers.parentData(child));
            final int size = child.minIntrinsicHeight(width);
            if (weight == 0.0f) {
                fixedSize += size;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                maxSizePerWeight = Math.max(maxSizePerWeight, Math.round(size / weight));
            }
        }
        final int weightedSize = Math.round(maxSizePerWeight * totalWeight) + fixedSize;
        return (children.size() - 1) * spacing + weightedSize;
    }

    @Override
    public final int mainAxisSize(final PlacedChild placedChild) {
        // Height is the main axis for this policy.
        return placedChild.height;
    }

    @Override
    public final int hashCode() {
        // Combines the alignment's bias with 31 times the arrangement's hash.
        return Float.hashCode(this.horizontalAlignment.bias) + this.verticalArrangement.hashCode() * 31;
    }

    /**
     * Mirrors minIntrinsicWidth step for step, but records each child's maxIntrinsicWidth at the
     * height it is assigned.
     */
    @Override
    public final int maxIntrinsicWidth(final IntrinsicScope scope, final List children, final int height) {
        final int spacing = scope.toPixels(this.verticalArrangement.spacing());
        if (children.isEmpty()) {
            return 0;
        }
        int usedSpace = Math.min((children.size() - 1) * spacing, height);
        int crossSize = 0;
        float totalWeight = 0.0f;
        // Unweighted children take their space first
        for (int index = 0; index < children.size(); index++) {
            final ChildMeasurable child = (ChildMeasurable) children.get(index);
            final float weight = LayoutHelpers.weight(LayoutHelpers.parentData(child));
            if (weight == 0.0f) {
                final int remaining = height == Integer.MAX_VALUE ? Integer.MAX_VALUE : height - usedSpace;
                final int childSize = Math.min(child.maxIntrinsicHeight(Integer.MAX_VALUE), remaining);
                usedSpace += childSize;
                crossSize = Math.max(crossSize, child.maxIntrinsicWidth(childSize));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        int sizePerWeight;
        if (totalWeight == 0.0f) {
            sizePerWeight = 0;
        } else if (height == Integer.MAX_VALUE) {
            sizePerWeight = Integer.MAX_VALUE;
        } else {
            sizePerWeight = Math.round(Math.max(height - usedSpace, 0) / totalWeight);
        }
        // Weighted children share what is left
        for (int index = 0; index < children.size(); index++) {
            final ChildMeasurable child = (ChildMeasurable) children.get(index);
            final float weight = LayoutHelpers.weight(LayoutHelpers.parentData(child));
            if (weight > 0.0f) {
                crossSize = Math.max(crossSize, child.maxIntrinsicWidth(
                        sizePerWeight != Integer.MAX_VALUE ? Math.round(sizePerWeight * weight) : Integer.MAX_VALUE));
            }
        }
        return crossSize;
    }

    @Override
    public final LayoutResult buildLayout(final PlacedChild[] placedChildren, final LayoutSpecProvider layoutSpecProvider, final int[] positions, final int mainAxisSize, final int crossAxisSize, final int[] crossAxisOffsets, final int lineIndex, final int startIndex, final int endIndex) {
        // The layout's width is the cross-axis size and its height the main-axis size. Placement
        // is left to a SwitchLambda that holds the placed children, this policy, the cross size
        // and the main-axis positions.
        return layoutSpecProvider.createSpecWithDefaults(crossAxisSize, mainAxisSize, EmptyMaps.EMPTY, new SwitchLambda(placedChildren, this, crossAxisSize, layoutSpecProvider, positions));
    }

    @Override
    public final String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + this.verticalArrangement + ", horizontalAlignment=" + this.horizontalAlignment + ")";
    }
}
