// Stand-in for the app's shrunk membership overlay helpers, renamed: its column arrangement, the sign-in deadline it counts
// down, and its centred hint texts.
package unnamed;

public final class OverlayUi {
    private OverlayUi() {}

    /** The overlay column's vertical arrangement: its parts one after another from the top. */
    public static final PaintRef arrangement = IdleState.top;

    /**
     * Minutes left to sign in before the free casting time runs out (rounded up), for a device without an account
     * whose quota limit is known; null when there is no such deadline (signed in, limit unknown or nothing left).
     */
    public static Integer loginDeadlineMinutes(MembershipOverlayState state) {
        MembershipState membership = state.membership;
        long remaining = membership.quotaLimit - membership.quotaUsed;
        if (membership.hasAccount || !membership.quotaLimitKnown || remaining <= 0L) {
            return null;
        }
        return (int) ((remaining + 59L) / 60L);
    }

    /** The message, followed on a new line by the scan hint when an action follows it. */
    public static String withLoginHint(String message, String scanHint, boolean hasAction) {
        return hasAction ? message + "\n" + scanHint : message;
    }

    /** A centred hint line in the overlay's body style and secondary colour. */
    public static void hintText(String text, Composer composer, int changed) {
        TextComposable.text(text, null, QuietHours.colors(composer).secondaryColor, null, 0L, null, 0L, new Placeholder(3), 0L, 0, false, 0,
                0, QuietHours.typography(composer).bodyStyle, composer, 0, 0, 130042);
    }

    /** hintText with the text of a string resource. */
    public static void hintTextRes(int id, Composer composer, int changed) {
        hintText(MapUtil.stringResource(id, composer), composer, changed);
    }
}
