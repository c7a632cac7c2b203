// Stand-in for the app's membership wording helpers, renamed: payment channel names, prices, plan names and the overlay's notice.
package unnamed;

import com.xingyuan.xingmucast.R;
import java.util.Locale;

public final class MembershipTexts {
    private MembershipTexts() {}

    /** The name a payment channel id is shown under (the id itself for a channel without one). */
    public static String channelName(String channel, Composer composer) {
        switch (channel) {
            case "WECHAT":
                return "WeChat";
            case "ALIPAY":
                return "Alipay";
            default:
                return channel;
        }
    }

    /** The price line of an amount in fen, e.g. "Price: ¥15.00". */
    public static String priceText(int fen, Composer composer) {
        return MapUtil.stringResource(R.string.membership_plan_price, new Object[]{String.format(Locale.ROOT, "¥%d.%02d", fen / 100, fen % 100)}, composer);
    }

    /** The name a plan is shown under. */
    public static String planName(String name, Composer composer) {
        return name;
    }

    /** The overlay's notice: that the account is still syncing; null when there is nothing to note. */
    public static Number noticeRes(MembershipOverlayState state) {
        return state.membership.accountSyncPending ? (Number) R.string.membership_account_syncing : null;
    }
}
