// Stand-in for Compose foundation-layout's BoxChildDataNode, renamed: a box child's alignment and whether it matches the parent's size.
package unnamed;

public final class ValueNode extends AbstractAction implements ValueTransform {
    public ElementValue element;
    public boolean enabled;


    @Override
    public Object transform(Object value) {
        return this;
    }
}
