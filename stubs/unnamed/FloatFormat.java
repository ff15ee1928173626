// Stand-in for Compose's Float.toStringAsFixed(1).
package unnamed;

import java.util.Locale;

public final class FloatFormat {
    public static String format(float value) {
        if (Float.isNaN(value)) return "NaN";
        if (Float.isInfinite(value)) return value < 0 ? "-Infinity" : "Infinity";
        return String.format(Locale.ROOT, "%.1f", value);
    }
}
