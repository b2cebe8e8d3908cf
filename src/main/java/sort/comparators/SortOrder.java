/*
 * Marker interface with no members, implemented by ComparatorHolderA and ComparatorHolderB.
 */
package sort.comparators;

public interface SortOrder {
}
