// Stand-in for the app's BaseDataContext base class and grab-bag of static helpers; shared by several families.
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

public abstract class BaseDataContext {

    /** NotificationCompat's large-icon fit: a bitmap larger than the platform's large-icon size is scaled down to it, keeping its aspect. */
    public static Bitmap W(Context context, Bitmap bitmap) {
        int max = context.getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_width);
        int size = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (max <= 0 || size <= max) {
            return bitmap;
        }
        double scale = (double) max / size;
        return Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * scale), (int) Math.ceil(bitmap.getHeight() * scale), true);
    }

    /** NotificationCompat.getExtras: the built notification's extras bundle. */
    public static Bundle A(Notification notification) {
        return notification.extras;
    }

    /**
     * Whether a DLNA stop that found no session to stop re-arms the grace period: only an immediate stop (no
     * delay), with no session active, while the receiver waits for the next item, and once per stop (a grace
     * deadline already taken for this stop time is not taken again).
     */
    public static boolean shouldRearm(long delayMs, boolean active, boolean waitingForNext, long stoppedAt, Long graceDeadline) {
        return delayMs <= 0 && !active && waitingForNext && stoppedAt != 0
                && (graceDeadline == null || graceDeadline.longValue() != stoppedAt);
    }


    /**
     * The main screen's loading evaluation (a derived state), inferred from its inputs' names: the loading placeholder
     * shows while the window or the profile is loading and there is nothing to show yet (no active profile, no
     * subscription).
     */
    public static Object evaluate(boolean windowLoading, Boolean loading, Boolean hasActiveProfile, boolean subscribed) {
        return (windowLoading || loading.booleanValue()) && !hasActiveProfile.booleanValue() && !subscribed;
    }

    /** The membership screen's kind of member: a member with no end date is a lifetime member, one with an end a duration member, anyone else is offered plans. */
    public static MemberType memberType(MembershipOverlayState state) {
        if (!state.membership.isMember) {
            return MemberType.UPSELL;
        }
        return state.membership.expiresAt == null ? MemberType.LIFETIME_MEMBER : MemberType.DURATION_MEMBER;
    }

    /** The membership screen's notice: hands on to MembershipTexts.noticeRes. */
    public static Number noticeRes(MembershipOverlayState state) {
        return MembershipTexts.noticeRes(state);
    }

    /** The name a payment channel is shown under: hands on to MembershipTexts.channelName. */
    public static String channelName(String channel, Composer composer) {
        return MembershipTexts.channelName(channel, composer);
    }

    /** The membership screen's member text: hands on to dd0.I. */
    public static String describe(ProfileInfo info, Composer composer) {
        return dd0.I(info, composer);
    }

    /** A plan's duration text: hands on to dd0.U. */
    public static String formatDuration(Integer days, Composer composer) {
        return dd0.U(days, composer);
    }

    /** The membership info the membership screen shows for a membership state: whether a member, and until when. */
    public static ProfileInfo profileOf(MembershipState membership) {
        return new ProfileInfo(membership.isMember, membership.expiresAt);
    }

    /** The redeem success dialog's note for a member: no end (lifetime) or the end, epoch seconds. */
    public static RedeemNote expiryNote(Long expiresAt) {
        return expiresAt == null ? LifetimeNote.INSTANCE : new DatedNote(expiresAt);
    }

    /** A dated redeem note's text: the day the membership ends (the resources have no sentence for it). */
    public static String formatNote(RedeemNote note, Composer composer) {
        return DateFormatter.formatDate(((DatedNote) note).expiresAt);
    }

    /**
     * searchChildren of Compose UI's one-dimensional focus search (plain: no focus states or properties): the focus
     * targets nearest beneath parent, in layout-tree order, that come after focusedItem (direction Next, 1) or before
     * it, nearest first (Previous, 2), are offered to onFound until it takes one (true). A backward search that finds
     * none offers parent itself, unless parent is in the root layout node.
     */
    public static boolean searchFocus(FocusableNode parent, FocusableNode focusedItem, int direction, FocusCriteria onFound) {
        if (direction != 1 && direction != 2) {
            throw new IllegalStateException("This function should only be used for 1-D focus search");
        }
        java.util.ArrayList<FocusableNode> children = new java.util.ArrayList<>();
        LayoutNode2 layoutNode = parent.layoutNode;
        if (layoutNode != null && !collectFocusTargets(layoutNode.nodes, layoutNode.nodes.indexOf(parent) + 1, children)) {
            for (LayoutNode2 child : layoutNode.children) {
                collectFocusTargets(child, children);
            }
        }
        int index = children.indexOf(focusedItem);
        if (index >= 0) {
            if (direction == 1) {
                for (int i = index + 1; i < children.size(); i++) {
                    if (onFound.invoke(children.get(i))) {
                        return true;
                    }
                }
            } else {
                for (int i = index - 1; i >= 0; i--) {
                    if (onFound.invoke(children.get(i))) {
                        return true;
                    }
                }
            }
        }
        if (direction == 1 || layoutNode == null || layoutNode.parent == null) {
            return false;
        }
        return onFound.invoke(parent);
    }

    /** The first focus target among nodes from start, added to found; false when there is none. */
    private static boolean collectFocusTargets(java.util.List<AbstractAction> nodes, int start, java.util.List<FocusableNode> found) {
        for (int i = start; i < nodes.size(); i++) {
            if (nodes.get(i) instanceof FocusableNode) {
                found.add((FocusableNode) nodes.get(i));
                return true;
            }
        }
        return false;
    }

    /** The nearest focus targets in layoutNode's subtree, in layout-tree order, added to found. */
    private static void collectFocusTargets(LayoutNode2 layoutNode, java.util.List<FocusableNode> found) {
        if (collectFocusTargets(layoutNode.nodes, 0, found)) {
            return;
        }
        for (LayoutNode2 child : layoutNode.children) {
            collectFocusTargets(child, found);
        }
    }
}
