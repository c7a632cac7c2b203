// Stand-in for one of Compose foundation's scrollable inputs (MutableInteractionSource or BringIntoViewSpec; the code does not tell which) as FlowLayoutNode (ScrollingContainerNode) hands it to its scrollable node, renamed; a marker: no member is called through it.
package unnamed;

public interface SpacingConfig {
}
