// Stand-in for Compose material3's LocalContentColor holder under the name the player composables give it: LOCAL_CONTENT_COLOR is gc0.a itself.
package unnamed;

public final class ContentColorLocals {
    private ContentColorLocals() {
    }

    public static final LocalKey LOCAL_CONTENT_COLOR = gc0.a;

    /** LOCAL_CONTENT_COLOR as ComposeUtils2 names it. */
    public static final LocalKey local = LOCAL_CONTENT_COLOR;

    /** LocalContentColor.current: the content colour provided here (a packed Color). */
    public static long current(Composer composer) {
        return ((Color) composer.consume(LOCAL_CONTENT_COLOR)).value;
    }
}
