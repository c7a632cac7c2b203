// Stand-in for Compose material3's Typography (obfuscated name kept; StorageData in some callers): the 15 text
// styles, fields in the order of its constructor (a = displayLarge ... o = labelSmall).
package unnamed;

public final class fk4 {
    /** displayLarge, displayMedium, displaySmall */
    public final TextStyle a, b, c;
    /** headlineLarge, headlineMedium, headlineSmall */
    public final TextStyle d, e, f;
    /** titleLarge, titleMedium, titleSmall */
    public final TextStyle g, h, i;
    /** bodyLarge, bodyMedium, bodySmall */
    public final TextStyle j, k, l;
    /** labelLarge, labelMedium, labelSmall */
    public final TextStyle m, n, o;

    /** Typography(): each style its own plain TextStyle (the stand-in styles keep no attributes). */
    public fk4() {
        a = style(); b = style(); c = style(); d = style(); e = style(); f = style(); g = style(); h = style();
        i = style(); j = style(); k = style(); l = style(); m = style(); n = style(); o = style();
    }

    private static TextStyle style() {
        return new TextStyle(new Element(), null);
    }
}
