// Stand-in for kotlin's Charsets, obfuscated name kept: a is UTF-8.
package unnamed;

import java.nio.charset.Charset;

public final class y30 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
}
