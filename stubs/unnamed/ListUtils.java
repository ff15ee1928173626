// Stand-in for Kotlin's listOf and first.
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public class ListUtils {
    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static List singletonList(Object element) {
        return java.util.Collections.singletonList(element);
    }
}
