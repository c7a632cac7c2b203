// Stand-in for Compose foundation's SelectionLayout, renamed: the selection being built across the selectables,
// with which handle moves and whether the ends are crossed.
package unnamed;

public interface SelectionLayoutInfo {
    boolean isStartHandle();

    CrossState crossStatus();
}
