package unnamed;

// Stand-in for Tink's Key (obfuscated name): the key object a primitive-set entry holds.
public abstract class dd0 {

    /** The membership screen's member text: until when the member is one (no end: the lifetime note); empty for no membership. */
    public static String I(ProfileInfo info, Composer composer) {
        if (!info.isMember) {
            return "";
        }
        if (info.expiresAt == null) {
            return MapUtil.stringResource(com.xingyuan.xingmucast.R.string.redeem_success_lifetime_note, composer);
        }
        return java.text.DateFormat.getDateInstance().format(new java.util.Date(info.expiresAt * 1000L));
    }

    /** A product's duration: its days (null: no end, the lifetime note). */
    public static String U(Integer days, Composer composer) {
        if (days == null) {
            return MapUtil.stringResource(com.xingyuan.xingmucast.R.string.redeem_success_lifetime_note, composer);
        }
        return MapUtil.stringResource(com.xingyuan.xingmucast.R.string.redeem_product_days, new Object[]{days}, composer);
    }
}
