package unnamed;

/** The membership screen's terms of service: the title and the terms' address, closed (onDismiss) by clicking it. */
public final class TermsDialog {
    private TermsDialog() {
    }

    public static void show(String title, String url, ZeroArgFunction onDismiss, Composer composer, int changed) {
        ColorKt.column(UiHelpers.clickable(ModifierChain.EMPTY, null, null, true, null, onDismiss, 0), composer, (c, ch) -> {
            MainScreenParts.label(title, ModifierChain.EMPTY, (Composer) c);
            MainScreenParts.label(url, ModifierChain.EMPTY, (Composer) c);
            return kotlin.Unit.INSTANCE;
        });
    }
}
