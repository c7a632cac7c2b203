// Stand-in for kotlin's text helpers (StringsKt), obfuscated name kept (shared helper; each member stands alone).
package unnamed;

import kotlin.text.StringsKt;

public final class l64 {
    /** startsWith(prefix, ignoreCase). */
    public static boolean i0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
