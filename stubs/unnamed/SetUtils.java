// Stand-in for Kotlin's listOf(vararg) / listOf(element).
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class SetUtils {
    public static List listOfAll(Object[] items) { return Arrays.asList(items); }

    public static List listOfOne(Object item) { return Collections.singletonList(item); }
}
