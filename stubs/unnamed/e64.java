// Stand-in for kotlin's text helpers (StringsKt), obfuscated name kept (shared helper; each member stands alone).
package unnamed;

import kotlin.text.StringsKt;

public final class e64 {
    /** isBlank: empty or only whitespace. */
    public static boolean u0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** take(n): the first n characters, or the whole text when it is shorter. */
    public static String M0(int n, String text) {
        return StringsKt.take(text, n);
    }
}
