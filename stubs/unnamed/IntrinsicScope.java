// Stand-in for Compose's Density as seen by IntrinsicMeasureScope (dp to whole pixels).
package unnamed;

public interface IntrinsicScope {
    /**
     * This stub fixes the density at 1, while Compose's Density has no default value.
     */
    default float getDensity() { return 1.0F; }

    default int toPixels(float dp) {
        float px = dp * getDensity();
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }
}
