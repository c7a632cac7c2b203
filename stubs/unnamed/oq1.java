// Stand-in for kotlin stdlib collection helpers (obfuscated name; shared helper, each member stands alone).
package unnamed;

import java.util.Set;

public final class oq1 {
    // kotlin's emptySet().
    public static <T> Set<T> H() {
        return kotlin.collections.SetsKt.emptySet();
    }
}
