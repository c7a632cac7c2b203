// Stand-in for a renamed list of awaiters guarded by a lock (an awaiter removes itself when cancelled).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListHolder {
    public final Object lock = new Object();
    public final List<Object> entries = new ArrayList<>();
}
