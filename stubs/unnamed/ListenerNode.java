// Stand-in for Compose UI's LayoutModifierImpl node, renamed: the node of Modifier.layout, keeping its measure block
// (measure scope, measurable, constraints) -> measure result.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ListenerNode extends AbstractAction {
    public Function3<Object, Object, Object, Object> callback;
}
