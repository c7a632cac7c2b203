// Stand-in for the node of LambdaNodeElement, renamed: the transform, the layout size it last knew (null before the
// first measure) and the result it computed from that size; invalidate() asks its layout node for a new measure and
// placement.
package unnamed;

public final class TransformNode extends AbstractAction {
    public kotlin.jvm.functions.Function1 transform;
    public Object size;
    public Object result;

    public TransformNode(Object initialResult) {
        this.result = initialResult;
    }

    public void invalidate() {
        if (layoutNode != null) {
            layoutNode.markDirty(false);
        }
    }
}
