// Stand-in for Kotlin's collectionSizeOrDefault.
package unnamed;

import java.util.Collection;

public final class CollectionSizes {
    public static int sizeOrDefault(Iterable iterable) {
        // Non-collections get a fixed 10 rather than a default passed by the caller.
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }

    public static int collectionSizeOrDefault(Iterable iterable) {
        return sizeOrDefault(iterable);
    }
}
