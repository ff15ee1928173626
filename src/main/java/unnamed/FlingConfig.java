/*
 * Holds fling constants: platform scroll friction, deceleration ratio ln(0.78)/ln(0.9) ≈ 2.358,
 * and ratio minus one.
 */
package unnamed;

import android.view.ViewConfiguration;

// fling config for scrollers
public abstract class FlingConfig {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();
    public static final double decelerationRatio = Math.log(0.78d) / Math.log(0.9d);
    public static final double decelerationRatioOffset = decelerationRatio - 1.0d;
}
