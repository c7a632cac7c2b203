// Stand-in for Compose material3's LocalContentColor holder under the name the player composables give it: LOCAL_CONTENT_COLOR is gc0.a itself.
package unnamed;

public final class ContentColorLocals {
    private ContentColorLocals() {
    }

    public static final LocalKey LOCAL_CONTENT_COLOR = gc0.a;
}
