/*
 * Carries a density and a font scale together with a converter, and maps between packed Sp text
 * units and pixel floats through that converter. toSp runs the converter's inverse and packs the
 * result with the Sp type tag. toPx unpacks only values tagged as Sp and runs the converter
 * forward. Equality, hashing and the string form all cover density, fontScale and the converter.
 */
package unnamed;

/**
 * A {@link Density} that converts between Sp and Px through a supplied {@link FontConverter}.
 */
public final class DensityWithConverter implements Density {
    public final float density;
    public final float fontScale;
    public final FontConverter converter;

    public DensityWithConverter(float density, float fontScale, FontConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }



    // 4294967296L is the Sp unit type
    @Override
    public final long toSp(float value) {
        return TextUnitAccess.pack(this.converter.inverse(value), 4294967296L);
    }

    @Override
    public final float toPx(long value) {
        // A value of any other unit type reaches the failure call, and the 0 after it is returned
        // only if that call returns normally.
        if (TextUnitType.equalsType(TextUnitAccess.typeOf(value), 4294967296L)) {
            return this.converter.convert(TextUnitAccess.rawValueOf(value));
        }
        Checks.fail("Only Sp can convert to Px");
        return 0.0F;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DensityWithConverter)) {
            return false;
        } else if (Float.compare(this.density, ((DensityWithConverter) other).density) != 0) {
            return false;
        } else if (Float.compare(this.fontScale, ((DensityWithConverter) other).fontScale) != 0) {
            return false;
        } else {
            return this.converter.equals(((DensityWithConverter) other).converter);
        }
    }

    @Override
    public final int hashCode() {
        // Density's hash, times 31, is folded with fontScale by the helper, and the converter's
        // hash is added last, so the same three fields that equals compares feed the result.
        int result = Float.hashCode(this.density) * 31;
        result = ObjectSupport.hashFloat(this.fontScale, result, 31);
        return this.converter.hashCode() + result;
    }

    @Override
    public final String toString() {
        return ObjectSupport.startString("DensityWithConverter(density=", this.density, ", fontScale=", this.fontScale,
                ", converter=").append(this.converter).append(")").toString();
    }
}
