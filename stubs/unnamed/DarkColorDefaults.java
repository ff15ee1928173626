// Stand-in for Material 3's dark colour tokens (ColorDarkTokens).
package unnamed;

public final class DarkColorDefaults {
    public static final long inversePrimary = 0xFF6750A4L, inverseSurface = 0xFFE6E0E9L, inverseOnSurface = 0xFF322F35L,
            error = 0xFFF2B8B5L, onError = 0xFF601410L, errorContainer = 0xFF8C1D18L, onErrorContainer = 0xFFF9DEDCL,
            scrim = 0xFF000000L, surfaceBright = 0xFF3B383EL, surfaceDim = 0xFF141218L, surfaceContainer = 0xFF211F26L,
            surfaceContainerHigh = 0xFF2B2930L, surfaceContainerHighest = 0xFF36343BL, surfaceContainerLow = 0xFF1D1B20L,
            surfaceContainerLowest = 0xFF0F0D13L, primaryFixed = 0xFFEADDFFL, primaryFixedDim = 0xFFD0BCFFL,
            onPrimaryFixed = 0xFF21005DL, onPrimaryFixedVariant = 0xFF4F378BL, secondaryFixed = 0xFFE8DEF8L,
            secondaryFixedDim = 0xFFCCC2DCL, onSecondaryFixed = 0xFF1D192BL, onSecondaryFixedVariant = 0xFF4A4458L,
            tertiaryFixed = 0xFFFFD8E4L, tertiaryFixedDim = 0xFFEFB8C8L, onTertiaryFixed = 0xFF31111DL,
            onTertiaryFixedVariant = 0xFF633B48L;
}
