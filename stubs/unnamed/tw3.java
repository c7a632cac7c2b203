// Stand-in for kotlin's set helpers (SetsKt), obfuscated name kept (shared helper; each member stands alone).
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.SetsKt;

public final class tw3 {
    /** linkedSetOf(vararg elements): the elements in order, without repeats. */
    public static LinkedHashSet e0(Object[] elements) {
        return SetsKt.linkedSetOf(elements);
    }

    /** set + elements: a new insertion-ordered set holding both. */
    public static LinkedHashSet d0(Set set, Iterable elements) {
        return new LinkedHashSet(SetsKt.plus(set, elements));
    }
}
