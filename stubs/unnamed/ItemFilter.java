// Stand-in for the lost item filter of SwitchFunction kind 14, renamed: whether an item is accepted.
package unnamed;

public interface ItemFilter {
    boolean accepts(Object item);
}
