// Stand-in for kotlin's EmptyMap object, renamed; INSTANCE is the real one (kotlin's emptyMap()), which Java cannot name directly.
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class EmptyMapSingleton {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyMapSingleton() {}
}
