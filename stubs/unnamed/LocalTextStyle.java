// Stand-in for Compose material3's LocalTextStyle: the text style that text beneath reads; by default a style with nothing set.
package unnamed;

public final class LocalTextStyle {
    private LocalTextStyle() {
    }

    public static final LocalKey local = new LocalKey(() -> new TextStyle(new Element(), null), (byte) 0);
}
