package unnamed;

/** The app's screen header as the membership screen calls it: the screen's title (clickable as the way back when onBack is given) in the given modifier. */
public final class ScreenHeader {
    private ScreenHeader() {
    }

    public static void show(String title, ZeroArgFunction onBack, Object subtitle, Object actions, ModifierChain modifier, Object extra,
            Composer composer, int changed, int defaults) {
        ModifierChain base = modifier == null ? ModifierChain.EMPTY : modifier;
        MainScreenParts.label(title, onBack == null ? base : UiHelpers.clickable(base, null, null, true, null, onBack, 0), composer);
    }
}
