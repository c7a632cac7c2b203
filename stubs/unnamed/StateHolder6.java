// Stand-in for Compose foundation's TextLinkScope, renamed: the text layout result of a text with links (state) and
// the annotators that its link styles register (callbacks) while they are composed.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StateHolder6 {
    public final MutableStateHolder state = new MutableStateHolder(null);
    public final List<Object> callbacks = new ArrayList<>();
}
