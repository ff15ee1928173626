/*
 * Orders objects by a sequence of key selectors. Later selectors are consulted only when every
 * earlier key ties, and the result is 0 when all keys tie or no selectors exist.
 */
package unnamed;

import java.util.Comparator;

public final class MultiKeyComparator implements Comparator
{
    public final Function1Like[] selectors;

    public MultiKeyComparator(final Function1Like[] selectors) {
        this.selectors = selectors;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        for (final Function1Like selector : this.selectors) {
            // Each selector's result is cast to Comparable, so a key of any other type throws
            // ClassCastException.
            final int result = CoreUtils.compareValues((Comparable) selector.invoke(o), (Comparable) selector.invoke(o2));
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}
