// Stand-in for Compose foundation-layout's WrapContentNode, renamed: the node of Modifier.wrapContent*, keeping its
// alignment callback ((IntSize, LayoutDirection) -> IntOffset) that places the content in the space left around it.
package unnamed;

public final class AlignmentHolder extends AbstractAction {
    public TwoArgFunction alignment;

    public AlignmentHolder(TwoArgFunction alignment) {
        this.alignment = alignment;
    }
}
