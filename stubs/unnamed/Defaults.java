// Stand-in for kotlin's empty read-only list, renamed (shared helper; each member stands alone).
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

public final class Defaults {
    private Defaults() {}

    public static final List EMPTY_LIST = EmptyList.INSTANCE;
}
