/*
 * Orders objects as SortableItems by comparing their String sort keys with String.compareTo, which
 * is case-sensitive and lexicographic. compare passes each argument to a helper first, then casts
 * both and delegates to compareItems.
 */
package sort.comparators;

import androidx.privacysandbox.ads.adservices.topics.IL1Iii_2;

import java.util.Comparator;

import org.greenrobot.eclipse.jdt.internal.core.lIu4e28lii_2;

public final class KeyComparator implements Comparator {
    public final lIu4e28lii_2 sortConfig;

    public KeyComparator(lIu4e28lii_2 sortConfig) {
        this.sortConfig = sortConfig;
    }

    public int compareItems(SortableItem item, SortableItem other) {
        return getSortKey(item).compareTo(getSortKey(other));
    }

    public final String getSortKey(SortableItem sortableItem) {
        throw null;
    }

    @Override
    public int compare(Object first, Object second) {
        IL1Iii_2.IL1Iii(first);
        IL1Iii_2.IL1Iii(second);
        // An argument that is not a SortableItem fails this cast with ClassCastException.
        return compareItems((SortableItem) first, (SortableItem) second);
    }
}
