/*
 * Maps an item to an integer index.
 */
package unnamed;

public interface IndexedItemMatcher {
    int indexOf(Object item);
}
