package unnamed;

/** The membership screen's notice dialog: the notice's text, closed (onDismiss) by clicking it. */
public final class NoticeDialog {
    private NoticeDialog() {
    }

    public static void show(int changed, ZeroArgFunction onDismiss, OneArgFunction onBack, Composer composer, String notice) {
        MainScreenParts.label(notice == null ? "" : notice, UiHelpers.clickable(ModifierChain.EMPTY, null, null, true, null, onDismiss, 0), composer);
    }
}
