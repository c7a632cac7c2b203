/*
 * Abstract base for list entries, carrying a public, mutable integer index.
 */
package unnamed;

public abstract class ListItemBase {
    public int index;
}
