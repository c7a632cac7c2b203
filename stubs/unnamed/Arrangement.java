// Stand-in for the other of Compose foundation's scrollable inputs beside SpacingConfig (MutableInteractionSource or BringIntoViewSpec) as FlowLayoutNode (ScrollingContainerNode) hands it to its scrollable node, renamed (not Compose's Arrangement: that is PaintRef); a marker: no member is called through it.
package unnamed;

public interface Arrangement {
}
