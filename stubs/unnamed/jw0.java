// Stand-in for kotlin's EmptySet (obfuscated name); a is the real kotlin empty set.
package unnamed;

import java.util.Set;

public final class jw0 {
    public static final Set a = kotlin.collections.SetsKt.emptySet();
}
