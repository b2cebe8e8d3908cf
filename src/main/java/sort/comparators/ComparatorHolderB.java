/*
 * Implements SortOrder and stores one Comparator given at construction, unchanged.
 */
package sort.comparators;

import java.util.Comparator;

public final class ComparatorHolderB implements SortOrder {
    public final Comparator comparator;

    public ComparatorHolderB(Comparator comparator2) {
        comparator = comparator2;
    }


}
