// Stand-in for a modifier node whose taps are resolved by its nearest ValueResolver ancestor, renamed: the node and the
// coroutine scope its resolutions run in.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public abstract class ResolveTarget extends AbstractAction {
    public abstract CoroutineScope getScope();
}
