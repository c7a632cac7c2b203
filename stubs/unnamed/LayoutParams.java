// Stand-in for Compose foundation's ScrollableState as FlowLayoutNode (ScrollingContainerNode) hands it to its scrollable node, renamed; a marker: no member is called through it yet (ScrollBinding is one).
package unnamed;

public interface LayoutParams {
}
