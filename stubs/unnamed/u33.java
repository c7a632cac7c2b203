// Stand-in for a kotlin comparison helper (obfuscated name; shared helper, each member stands alone).
package unnamed;

import java.util.List;

public final class u33 {
    /** True when the two lists differ (element by element, in order). */
    public static boolean A(List first, List second) {
        return !first.equals(second);
    }
}
