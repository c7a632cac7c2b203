// Stand-in for TextStyle.Default as ConnectScreenKt names it (two names), renamed: the empty style.
package unnamed;

public final class AltTextStyles {
    private AltTextStyles() {}

    public static final TextStyle noStyle = new TextStyle(new Element(), null);
    public static final TextStyle noStyleAlt = new TextStyle(new Element(), null);
}
