/*
 * Builds one fixed theme in a static initializer: a dark and a light ColorScheme, a Shapes set and
 * a Typography. ThemeContent then applies it as a composable. It picks dark or light from the
 * ThemeMode, reading the configuration's night-mode bits for SYSTEM. It hands the chosen colors,
 * with the shared shapes and typography, to MaterialThemeHost.provide around the caller's content.
 * It stores a restart block with the same arguments so the composer can run it again.
 */
package unnamed;

import android.content.res.Configuration;

import com.mellano.companion.ThemeMode;

public abstract class AppTheme {
    /**
     * Shared by every ThemeContent call; each is built once when the class loads and is never
     * reassigned.
     */
    public static final ColorScheme darkColors;
    public static final ColorScheme lightColors;
    public static final Shapes shapes;
    public static final Typography typography;

    static {
        // The dark scheme mixes explicit ARGB values with entries taken from DarkColorDefaults and
        // calls the ColorScheme constructor directly. Roles are matched by argument position, so
        // moving one value changes which role it fills.
        darkColors = new ColorScheme(ColorValues.fromArgb(4280468830L), ColorValues.fromArgb(4278594325L),
                ColorValues.fromArgb(4279522093L), ColorValues.fromArgb(4292672743L), DarkColorDefaults.inversePrimary,
                ColorValues.fromArgb(4287033260L), ColorValues.fromArgb(4278788117L), ColorValues.fromArgb(4279909672L),
                ColorValues.fromArgb(4291292114L), ColorValues.fromArgb(4283096704L), ColorValues.fromArgb(4278529558L),
                ColorValues.fromArgb(4279522093L), ColorValues.fromArgb(4292672743L), ColorValues.fromArgb(4279244562L),
                ColorValues.fromArgb(4293392106L), ColorValues.fromArgb(4279705881L), ColorValues.fromArgb(4293392106L),
                ColorValues.fromArgb(4280299814L), ColorValues.fromArgb(4291156169L), ColorValues.fromArgb(4280468830L),
                DarkColorDefaults.inverseSurface, DarkColorDefaults.inverseOnSurface, DarkColorDefaults.error,
                DarkColorDefaults.onError, DarkColorDefaults.errorContainer, DarkColorDefaults.onErrorContainer,
                ColorValues.fromArgb(4284711275L), ColorValues.fromArgb(4282012227L), DarkColorDefaults.scrim,
                DarkColorDefaults.surfaceBright, DarkColorDefaults.surfaceDim, DarkColorDefaults.surfaceContainer,
                DarkColorDefaults.surfaceContainerHigh, DarkColorDefaults.surfaceContainerHighest,
                DarkColorDefaults.surfaceContainerLow, DarkColorDefaults.surfaceContainerLowest,
                DarkColorDefaults.primaryFixed, DarkColorDefaults.primaryFixedDim, DarkColorDefaults.onPrimaryFixed,
                DarkColorDefaults.onPrimaryFixedVariant, DarkColorDefaults.secondaryFixed,
                DarkColorDefaults.secondaryFixedDim, DarkColorDefaults.onSecondaryFixed,
                DarkColorDefaults.onSecondaryFixedVariant, DarkColorDefaults.tertiaryFixed,
                DarkColorDefaults.tertiaryFixedDim, DarkColorDefaults.onTertiaryFixed,
                DarkColorDefaults.onTertiaryFixedVariant);
        // Unlike the dark scheme, the light scheme goes through ColorSchemes.create with only
        // explicit ARGB values, followed by a trailing integer that is passed on as is.
        lightColors = ColorSchemes.create(ColorValues.fromArgb(4279599165L), ColorValues.fromArgb(4294967295L),
                ColorValues.fromArgb(4292672743L), ColorValues.fromArgb(4279522093L), ColorValues.fromArgb(4279657780L),
                ColorValues.fromArgb(4294967295L), ColorValues.fromArgb(4293064169L), ColorValues.fromArgb(4279520555L),
                ColorValues.fromArgb(4279673674L), ColorValues.fromArgb(4294967295L), ColorValues.fromArgb(4292672743L),
                ColorValues.fromArgb(4279522093L), ColorValues.fromArgb(4294507256L), ColorValues.fromArgb(4279179794L),
                ColorValues.fromArgb(4294967295L), ColorValues.fromArgb(4279179794L), ColorValues.fromArgb(4293456106L),
                ColorValues.fromArgb(4281154866L), ColorValues.fromArgb(4279599165L), ColorValues.fromArgb(4285433460L),
                ColorValues.fromArgb(4291944661L), -202375152);
        // Five corner sizes, rising from 10 to 28, fill the Shapes slots in order.
        shapes = new Shapes(CornerShapes.rounded(10.0f), CornerShapes.rounded(12.0f), CornerShapes.rounded(16.0f), CornerShapes.rounded(24.0f), CornerShapes.rounded(28.0f));
        // Each style sets a font size and a larger line height, for example 24 sp text on a 30 sp
        // line. bodyStyle, titleStyle and labelStyle pass null for the font family, while the
        // others name Default or Monospace.
        TextStyle headingStyle = new TextStyle(0L, TextUnits.sp(24), FontFamilies.Default, 0L, 0, TextUnits.sp(30), 16646137);
        TextStyle body3Style = new TextStyle(0L, TextUnits.sp(20), FontFamilies.Default, 0L, 0, TextUnits.sp(26), 16646137);
        TextStyle body2Style = new TextStyle(0L, TextUnits.sp(16), FontFamilies.Default, 0L, 0, TextUnits.sp(22), 16646137);
        TextStyle bodyStyle = new TextStyle(0L, TextUnits.sp(16), null, 0L, 0, TextUnits.sp(24), 16646141);
        TextStyle titleStyle = new TextStyle(0L, TextUnits.sp(15), null, 0L, 0, TextUnits.sp(22), 16646141);
        TextStyle labelStyle = new TextStyle(0L, TextUnits.sp(13), null, 0L, 0, TextUnits.sp(18), 16646141);
        TextStyle monoStyle = new TextStyle(0L, TextUnits.sp(14), FontFamilies.Monospace, 0L, 0, TextUnits.sp(20), 16646137);
        typography = new Typography(headingStyle, body3Style, body2Style, bodyStyle, titleStyle, labelStyle, monoStyle, 24863);
    }

    public static final void ThemeContent(ThemeMode mode, Content content, Composer composer, int changed) {
        boolean dark;
        Content themedContent;
        composer.startRestartGroup(1479728947);
        // A null mode gives ordinal -1 for change tracking.
        int ordinal = mode == null ? -1 : mode.ordinal();
        // Adds 4 when the composer sees a new ordinal and 2 when it does not, merged with the
        // caller's flags. For example, changed = 16 with an unchanged mode gives 2 | 16 = 18, and
        // 18 & 0x13 is 18, so shouldExecute receives false as its second argument.
        int dirty = (composer.changed(ordinal) ? 4 : 2) | changed;
        if(composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ColorScheme colors;
            // DARK and LIGHT fix the answer outright, while SYSTEM compares the uiMode night bits
            // with UI_MODE_NIGHT_YES.
            switch(mode) {
                case SYSTEM: {
                    composer.startReplaceableGroup(385348776);
                    // Follow the system night mode setting
                    dark = (((Configuration)composer.consume(CompositionLocals.configuration)).uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
                    composer.endReplaceableGroup(false);
                    break;
                }
                case DARK: {
                    composer.startReplaceableGroup(-939041512);
                    composer.endReplaceableGroup(false);
                    dark = true;
                    break;
                }
                case LIGHT: {
                    composer.startReplaceableGroup(-939009731);
                    composer.endReplaceableGroup(false);
                    dark = false;
                    break;
                }
                // Any other mode logs a warning and returns before provide is called, so the
                // content is not shown and no restart block is stored.
                default: {
                    composer.startReplaceableGroup(385347389);
                    composer.endReplaceableGroup(false);
                    Logger.warnUnknownMode();
                    return;
                }
            }

            if(dark) {
                colors = AppTheme.darkColors;
            }
            else {
                colors = AppTheme.lightColors;
            }

            // The caller's content is wrapped in a ContentWrapper and passed as the body of
            // provide, together with the chosen colors.
            themedContent = ComposableLambdas.wrapContent(545556191, new ContentWrapper(content, 0), composer);
            MaterialThemeHost.provide(colors, AppTheme.shapes, AppTheme.typography, themedContent, composer, 3504);
        }
        else {
            // When execution is not needed, the whole themed body is skipped.
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup can return null, and the ThemeUpdate is stored only when a scope exists.
        // It carries mode, content and the original changed flags so a rerun gets the same inputs.
        if(scope != null) {
            scope.block = new ThemeUpdate(mode, content, changed, 23);
        }
    }
}
