// Stand-in for Compose UI's LayoutModifierImpl node, renamed: the node of Modifier.layout, keeping its measure block
// (measure scope, measurable, constraints) -> measure result, which measures the layout it modifies.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ListenerNode extends AbstractAction implements LayoutAwareNode {
    public Function3<Object, Object, Object, Object> callback;

    @Override
    public SessionHost measure(MeasureScope scope, Measurable measurable, long constraints) {
        return (SessionHost) callback.invoke(scope, measurable, constraints);
    }
}
