/*
 * Wraps a width and height stored as two 32-bit float bit patterns packed into one long, with
 * equality, hashing and text form all taken from those raw bits.
 */
package unnamed;

public final class DpSize {
    public final long packedValue;

    public DpSize(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Width sits in the low 32 bits; the mask keeps them and the int cast reinterprets them as a
     * float.
     */
    public static final float unpackWidth(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue & 4294967295L));
    }

    public static final float unpackHeight(long packedValue) {
        // Height sits in the high 32 bits; the signed shift brings them down and the int cast
        // drops the sign-extended upper half.
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DpSize)) {
            return false;
        }
        long otherPackedValue = ((DpSize) obj).packedValue;
        if (this.packedValue != otherPackedValue) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        long size = this.packedValue;
        // this packed value marks an unspecified size
        if (size != 9205357640488583168L) {
            // Width is printed first, followed by height.
            return MiscUtils.concatThree(FloatFormat.format(unpackWidth(size)), " x ", FloatFormat.format(unpackHeight(size)));
        }
        return "DpSize.Unspecified";
    }
}
