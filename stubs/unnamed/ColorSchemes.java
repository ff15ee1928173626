// Stand-in for Material 3's lightColorScheme(...) with its defaults mask.
package unnamed;

public final class ColorSchemes {
    static final long[] LIGHT = {0xFF6750A4L, 0xFFFFFFFFL, 0xFFEADDFFL, 0xFF21005DL, 0xFFD0BCFFL, 0xFF625B71L, 0xFFFFFFFFL,
            0xFFE8DEF8L, 0xFF1D192BL, 0xFF7D5260L, 0xFFFFFFFFL, 0xFFFFD8E4L, 0xFF31111DL, 0xFFFEF7FFL, 0xFF1D1B20L, 0xFFFEF7FFL,
            0xFF1D1B20L, 0xFFE7E0ECL, 0xFF49454FL, 0xFF6750A4L, 0xFF322F35L, 0xFFF5EFF7L, 0xFFB3261EL, 0xFFFFFFFFL, 0xFFF9DEDCL,
            0xFF410E0BL, 0xFF79747EL, 0xFFCAC4D0L, 0xFF000000L, 0xFFFEF7FFL, 0xFFDED8E1L, 0xFFF3EDF7L, 0xFFECE6F0L, 0xFFE6E0E9L,
            0xFFF7F2FAL, 0xFFFFFFFFL, 0xFFEADDFFL, 0xFFD0BCFFL, 0xFF21005DL, 0xFF4F378BL, 0xFFE8DEF8L, 0xFFCCC2DCL, 0xFF1D192BL,
            0xFF4A4458L, 0xFFFFD8E4L, 0xFFEFB8C8L, 0xFF31111DL, 0xFF633B48L};

    public static ColorScheme create(Object... args) {
        long[] c = LIGHT.clone();
        int mask = (Integer) args[args.length - 1];
        // Only the first 32 colours can be set, and args hold only the given colours, in order.
        // Kotlin's default-argument call instead passes every position.
        for (int i = 0, given = 0; i < 32 && given < args.length - 1; i++) if ((mask >> i & 1) == 0) c[i] = (Long) args[given++];
        return new ColorScheme(c);
    }
}
