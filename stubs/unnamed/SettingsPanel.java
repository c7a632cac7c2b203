// Stand-in for the player's settings panel, renamed (written plainly): while shown, an overlay card with the value (percent); a click on it closes the panel (onDismiss). Its inner controls (onValueChange, onExpandedChange) are not composed.
package unnamed;

public final class SettingsPanel {
    private SettingsPanel() {}

    public static void render(boolean shown, float value, boolean expanded, OneArgFunction onValueChange, OneArgFunction onExpandedChange,
            ZeroArgFunction onDismiss, ModifierChain modifier, Composer composer, int changed) {
        composer.startReplaceGroup(shown ? 1 : 0);
        if (shown) {
            PlayerActionsKt.PlayerOverlayCard(modifier, onDismiss, 0L,
                    ArgListsKt.composableLambda(-1602367104, (TwoArgFunction) (c, flags) -> {
                        ValueOverlayContent.label(Math.round(value * 100.0F) + "%", (Composer) c);
                        return kotlin.Unit.INSTANCE;
                    }, composer), composer, 0, 4);
        }
        composer.endReplaceGroup();
    }
}
