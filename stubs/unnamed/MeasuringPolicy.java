// Stand-in for Compose's MeasurePolicy.
package unnamed;

import java.util.List;

/**
 * Unlike Compose's MeasurePolicy, the intrinsics here have no default implementations.
 */
public interface MeasuringPolicy {
    LayoutResult measure(LayoutSpecProvider scope, List measurables, long constraints);

    int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height);

    int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height);

    int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width);

    int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width);
}
