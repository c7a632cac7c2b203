// Stand-in for the app's layout-class helper as MainScreenKt names it, renamed: a wide layout is a window at least 600 dp wide.
package unnamed;

import android.content.res.Configuration;

public final class LayoutInfo {
    private LayoutInfo() {}

    public static boolean isWideLayout(Composer composer) {
        return ((Configuration) composer.consume(AndroidLocals.LOCAL_CONFIGURATION)).screenWidthDp >= 600;
    }

    /**
     * The app's membership notice under the tabs (its body is not in the first commit; written plainly): for a
     * non-member with a free quota, the quota notice of the remaining time, a click on it asks for the membership again.
     */
    public static void displayModeHandler(kotlinx.coroutines.flow.StateFlow membershipFlow, kotlinx.coroutines.flow.StateFlow serverStateFlow,
            ZeroArgFunction displayAction, ZeroArgFunction refreshAction, ZeroArgFunction closeAction, Composer composer, int changed) {
        MembershipState membership = (MembershipState) MapUtil.collectAsState(membershipFlow, composer, 0).getValue();
        if (!membership.isMember && membership.quotaLimit > 0) {
            MainScreenParts.label(MainScreenParts.quotaText(membership.quotaLimit - membership.quotaUsed, composer),
                    UiHelpers.clickable(ModifierChain.EMPTY, null, null, true, null, refreshAction, 0), composer);
        }
    }
}
