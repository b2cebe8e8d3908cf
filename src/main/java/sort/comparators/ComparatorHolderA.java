/*
 * Implements the marker interface SortOrder and holds the Comparator it was constructed with.
 */
package sort.comparators;

import java.util.Comparator;

public final class ComparatorHolderA implements SortOrder {
    public final Comparator comparator;

    public ComparatorHolderA (Comparator comparator) {
        this.comparator = comparator;
    }

}
