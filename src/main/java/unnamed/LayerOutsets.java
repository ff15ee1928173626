/*
 * An immutable outsets value whose four sides are all fixed at zero. Because equals, hashCode and
 * toString compare, hash and format only the literal 0, any two instances are equal and share one
 * hash. Zero is the shared instance.
 */
package unnamed;

public final /* data */ class LayerOutsets {
    public static final LayerOutsets Zero;

    static {
        LayerOutsets outsets = new LayerOutsets();
        // Each side is compared with zero as the value; since every side is 0, this non-negativity
        // check passes for Zero.
        if (DpValues.compare(0.0F, 0.0F) < 0 || DpValues.compare(0.0F, 0.0F) < 0 || DpValues.compare(0.0F, 0.0F) < 0 || DpValues.compare(0.0F, 0.0F) < 0) {
            Checks.fail("Layer outsets must be non-negative");
        }
        Zero = outsets;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof LayerOutsets) && DpValues.equal(0.0f, 0.0f) && DpValues.equal(0.0f, 0.0f) && DpValues.equal(0.0f, 0.0f) && DpValues.equal(0.0f, 0.0f));
    }

    public final int hashCode() {
        int hash = MiscUtils.hashFloat(0.0f, MiscUtils.hashFloat(0.0f, Float.hashCode(0.0f) * 31, 31), 31);
        return Float.hashCode(0.0f) + hash;
    }

    public final String toString() {
        String left = DpValues.format(0.0f);
        String top = DpValues.format(0.0f);
        String right = DpValues.format(0.0f);
        String bottom = DpValues.format(0.0f);
        // Formats each side through DpValues.format in left, top, right, bottom order.
        return MiscUtils.concatFiveStrings("LayerOutsets(left=", left, ", top=", top, ", right=").append(right).append(", bottom=").append(bottom).append(")").toString();
    }
}
