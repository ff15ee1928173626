// Stand-in for Kotlin's collection extensions (toSet, plus, joinToString, containsAny).
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static List plus(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    public static List plus(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /**
     * The mask is ignored, unlike Kotlin's default-argument mask, which swaps in defaults such as
     * the separator.
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static boolean containsAny(Iterable iterable, Object items) {
        for (Object element : iterable) {
            if (items instanceof Collection && ((Collection) items).contains(element)) {
                return true;
            }
        }
        return false;
    }
}
