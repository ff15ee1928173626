// Stand-in for Compose's TextUnit packing (type in the high bits, float value in the low 32 bits).
package unnamed;

public final class TextUnitAccess {
    public static long pack(float value, long type) { return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL); }

    public static long typeOf(long packed) { return packed & 0xFF00000000L; }

    public static float rawValueOf(long packed) { return Float.intBitsToFloat((int) packed); }
}
