// Stand-in for a renamed holder of the player screen's pieces (each member stands alone): time text, the centre message's text, the progress and volume overlays (PlayerActionsKt's) and the mirrored controls' button.
package unnamed;

public final class PlayerUi {
    private PlayerUi() {}

    public static String formatTime(long timeMs) {
        return PlayerActionsKt.formatTime(timeMs);
    }

    /** The string resource of a centre message. */
    public static int messageRes(PlayerMessage message) {
        return message.res;
    }

    /** The position overlay: PlayerActionsKt.PlayerBufferedOverlay. */
    public static void progressBar(boolean visible, long durationMs, long positionMs, Composer composer, int changed) {
        PlayerActionsKt.PlayerBufferedOverlay(visible, positionMs, durationMs, composer, 0);
    }

    /** The volume overlay: PlayerActionsKt.PlayerValueOverlay. */
    public static void volumeBar(boolean visible, float value, Composer composer, int changed) {
        PlayerActionsKt.PlayerValueOverlay(visible, value, composer, 0);
    }

    /** The mirrored controls: the player's icon button. */
    public static void mirroredControls(ZeroArgFunction onClick, ModifierChain modifier, Composer composer, int changed) {
        PlayerActionsKt.PlayerIconButton(onClick, modifier, composer, 0);
    }
}
