// Stand-in for Compose UI's FocusTransactionManager, renamed: the focus targets and focus-event nodes whose focus state
// changed in the open transaction; flush() ends it (the changes are committed, the sets emptied).
package unnamed;

import java.util.LinkedHashSet;

public final class FocusTransactionManager {
    public final LinkedHashSet<Object> focusEvents = new LinkedHashSet<>();
    public final LinkedHashSet<Object> focusTargets = new LinkedHashSet<>();

    public void flush() {
        focusEvents.clear();
        focusTargets.clear();
    }
}
