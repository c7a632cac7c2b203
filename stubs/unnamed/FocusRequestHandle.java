// Stand-in for Compose UI's FocusRequester, renamed: the focus-requester nodes that use it register here while
// they are attached.
package unnamed;

import java.util.ArrayList;

public final class FocusRequestHandle {
    public final ArrayList<AbstractAction> registry = new ArrayList<>();
}
