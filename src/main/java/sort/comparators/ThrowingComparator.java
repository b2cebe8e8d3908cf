/*
 * Raw Comparator whose compare hands each argument to a helper, then calls compareItems with null
 * for both items, so the arguments never reach it.
 */
package sort.comparators;

import androidx.privacysandbox.ads.adservices.topics.IL1Iii_2;

import java.util.Comparator;

public final class ThrowingComparator implements Comparator {
    public int compareItems(SortableItem first, SortableItem second) {
        throw null;
    }

    @Override
    public int compare(Object first, Object second) {
        IL1Iii_2.IL1Iii(first);
        IL1Iii_2.IL1Iii(second);
        return compareItems(null, null);

    }
}
