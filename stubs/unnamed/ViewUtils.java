// Stand-in for Compose runtime's unsupported() helper, renamed: always throws.
package unnamed;

public abstract class ViewUtils {
    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
}
