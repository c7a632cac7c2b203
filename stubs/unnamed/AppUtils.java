// Stand-in for Compose collection's throwIndexOutOfBoundsException helper, renamed (shared helper; each member stands alone).
package unnamed;

public final class AppUtils {
    private AppUtils() {
    }

    public static void reportInvalid(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
