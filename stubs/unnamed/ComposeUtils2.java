// Stand-in for the app's focus-highlight modifier, renamed: the focused control's border is drawing only, so the modifier is
// kept as given.
package unnamed;

public final class ComposeUtils2 {
    private ComposeUtils2() {}

    public static ModifierChain focusHighlight(ModifierChain modifier, Object shape, long color, Composer composer, int changed, int defaults) {
        return modifier;
    }

    /** Compose UI's KeyEvent.type: KeyDown 2, KeyUp 1, Unknown 0. */
    public static int getType(android.view.KeyEvent event) {
        return KeyEventTypes.keyEventType(event);
    }

    /** focusHighlight as ComposeContentRenderer names it. */
    public static ModifierChain m(ModifierChain modifier, Object shape, long color, Composer composer, int changed, int defaults) {
        return focusHighlight(modifier, shape, color, composer, changed, defaults);
    }

    /**
     * ComposeUtils2.kt's UpdateStatusText(status) (not in the build): a status line for the update state (downloading with
     * its progress in percent, ready with its version, failed with its stage's name: the strings have no failure texts); nothing for the others.
     */
    public static void c(PendingUpdateSource status, Composer composer, int changed) {
        String text;
        if (status instanceof DownloadingUpdate) {
            text = MapUtil.stringResource(com.xingyuan.xingmucast.R.string.setting_update_downloading,
                    new Object[] {(int) (((DownloadingUpdate) status).progress() * 100)}, composer);
        } else if (status instanceof ReadyUpdate) {
            text = MapUtil.stringResource(com.xingyuan.xingmucast.R.string.setting_update_ready,
                    new Object[] {((ReadyUpdate) status).release().versionName}, composer);
        } else if (status instanceof FailedUpdate) {
            text = String.valueOf(((FailedUpdate) status).reason());
        } else {
            return;
        }
        TextComposable.text(text, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
    }

    /** focusHighlight as CastStatusContent names it. */
    public static ModifierChain shaped(ModifierChain modifier, Object shape, long color, Composer composer, int changed, int defaults) {
        return focusHighlight(modifier, shape, color, composer, changed, defaults);
    }
}
