// Stand-in for a settings sub-screen whose only input is its close action, renamed: its body is not in the first commit and no row of the stand-in list opens it; while shown, a back press closes it.
package unnamed;

public final class SimpleScreen {
    private SimpleScreen() {}

    public static void b(ZeroArgFunction onBack, Composer composer, int changed) {
        LayoutSupport.backHandler(true, onBack, composer, 0, 0);
    }
}
