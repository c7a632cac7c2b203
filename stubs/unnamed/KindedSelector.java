// Stand-in for Compose UI's ComposeUiNode setters, renamed (an R8-merged bundle by kind): 5 sets the modifier, 6 the
// composition locals, 7 the measure policy, 8 the compound key hash of a layout node.
package unnamed;

import kotlin.Unit;

public final class KindedSelector implements TwoArgFunction {
    public final byte kind;

    public KindedSelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        LayoutNode2 layoutNode = (LayoutNode2) node;
        switch (kind) {
            case 5:
                layoutNode.setModifier((ModifierChain) value);
                break;
            case 6:
                layoutNode.setCompositionLocalMap((LocalMap) value);
                break;
            case 7:
                layoutNode.setMeasurePolicy(value);
                break;
            case 8:
                layoutNode.setCompositeKeyHash(((Number) value).intValue());
                break;
            default:
                throw new IllegalStateException("no node setter of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
