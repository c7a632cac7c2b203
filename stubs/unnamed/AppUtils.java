// Stand-in for Compose collection's throwIndexOutOfBoundsException helper, renamed (shared helper; each member stands alone).
package unnamed;

public final class AppUtils {
    private AppUtils() {
    }

    public static void reportInvalid(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * The settings page's header section above the appearance setting (a lost composable taking the view model and
     * whether the page shows); the first commit has no body for it, so the stand-in composes nothing.
     */
    public static void headerSection(io.github.torlabex.airplay.viewmodel.MainViewModel viewModel, boolean shown, Composer composer, int changed) {
    }
}
