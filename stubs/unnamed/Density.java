// Stand-in for Compose's Density.
package unnamed;

public interface Density {
    float getDensity();

    float getFontScale();

    long toSp(float value);

    float toPx(long value);

    default float toPx(float dp) { return dp * getDensity(); }
}
