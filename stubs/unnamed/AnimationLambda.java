// Stand-in for the R8-merged lambdas of Compose foundation's MagnifierNode (ViewBoundsNode), renamed, chosen by kind: 0 updates the magnifier (the block whose reads are observed), 1 gives the source centre in the root (MagnifierPositionInRoot), 2 the node's position in the root (the derived anchor position).
package unnamed;

import kotlin.Unit;

public final class AnimationLambda implements ZeroArgFunction {
    private static final long UNSPECIFIED = 0x7FC000007FC00000L;

    public final ViewBoundsNode node;
    public final byte kind;

    public AnimationLambda(ViewBoundsNode node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                node.updateAnimation();
                return Unit.INSTANCE;
            case 1:
                return new Offset2(node.currentSize);
            case 2: {
                // layoutCoordinates?.positionInRoot() ?: Offset.Unspecified, the coordinates read from their state.
                Object coordinates = node.modifierState.getValue();
                if (!(coordinates instanceof NodeCoordinates)) {
                    return new Offset2(UNSPECIFIED);
                }
                long position = ((NodeCoordinates) coordinates).node.positionInRoot();
                return new Offset2(Density3.pack((int) (position >> 32), (int) position));
            }
            default:
                throw new IllegalStateException("No lambda of kind " + kind);
        }
    }
}
