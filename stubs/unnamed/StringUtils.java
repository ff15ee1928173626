// Stand-in for Kotlin's CharSequence.isBlank.
package unnamed;

public final class StringUtils {
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
