// Stand-in for the app's server-given membership configuration (what a heartbeat answer sets beside the certificate):
// pay channels, redeem switch, support QR, account limits, membership mode and beta group, quota label and wording,
// heartbeat cadence. applyTo writes it under the keys the membership state is loaded from (absent values are removed).
package unnamed;

import android.content.SharedPreferences;
import java.util.List;
import java.util.Locale;

public final class MembershipUpdate {
    public final List payChannels;
    public final String defaultPayChannel;
    public final boolean redeemEnabled;
    public final String supportQrUrl;
    public final Integer maxDevicesPerAccount;
    public final Long loggedInQuotaLimitSeconds;
    public final Long accountQuotaLimitSeconds;
    public final Integer deletionGraceDays;
    public final MembershipMode membershipMode;
    public final BetaGroupInfo betaGroup;
    public final QuotaUsageLabel quotaUsageLabel;
    public final QuotaPeriodCopy quotaPeriodCopy;
    public final HeartbeatConfig heartbeatCadence;

    public MembershipUpdate(List payChannels, String defaultPayChannel, boolean redeemEnabled, String supportQrUrl,
            Integer maxDevicesPerAccount, Long loggedInQuotaLimitSeconds, Long accountQuotaLimitSeconds,
            Integer deletionGraceDays, MembershipMode membershipMode, BetaGroupInfo betaGroup,
            QuotaUsageLabel quotaUsageLabel, QuotaPeriodCopy quotaPeriodCopy, HeartbeatConfig heartbeatCadence) {
        this.payChannels = payChannels;
        this.defaultPayChannel = defaultPayChannel;
        this.redeemEnabled = redeemEnabled;
        this.supportQrUrl = supportQrUrl;
        this.maxDevicesPerAccount = maxDevicesPerAccount;
        this.loggedInQuotaLimitSeconds = loggedInQuotaLimitSeconds;
        this.accountQuotaLimitSeconds = accountQuotaLimitSeconds;
        this.deletionGraceDays = deletionGraceDays;
        this.membershipMode = membershipMode;
        this.betaGroup = betaGroup;
        this.quotaUsageLabel = quotaUsageLabel;
        this.quotaPeriodCopy = quotaPeriodCopy;
        this.heartbeatCadence = heartbeatCadence;
    }

    private static void putOrRemove(SharedPreferences.Editor editor, String key, String value) {
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
    }

    private static void putOrRemove(SharedPreferences.Editor editor, String key, Long value) {
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putLong(key, value);
        }
    }

    private static void putOrRemove(SharedPreferences.Editor editor, String key, Integer value) {
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putInt(key, value);
        }
    }

    public void applyTo(SharedPreferences.Editor editor) {
        StringBuilder channels = new StringBuilder();
        for (Object channel : payChannels) {
            if (channels.length() > 0) {
                channels.append(',');
            }
            channels.append(channel);
        }
        editor.putString("entitlement_pay_channels", channels.toString());
        putOrRemove(editor, "entitlement_default_pay_channel", defaultPayChannel);
        editor.putBoolean("entitlement_redeem_enabled", redeemEnabled);
        putOrRemove(editor, "entitlement_support_qr_url", supportQrUrl);
        putOrRemove(editor, "entitlement_max_devices_per_account", maxDevicesPerAccount);
        putOrRemove(editor, "entitlement_logged_in_quota_limit_seconds", loggedInQuotaLimitSeconds);
        putOrRemove(editor, "entitlement_account_quota_limit_seconds", accountQuotaLimitSeconds);
        putOrRemove(editor, "entitlement_account_deletion_grace_days", deletionGraceDays);
        editor.putString("entitlement_membership_mode", membershipMode.name());
        putOrRemove(editor, "entitlement_beta_group_qr_url", betaGroup == null ? null : betaGroup.qrUrl);
        putOrRemove(editor, "entitlement_beta_group_title", betaGroup == null ? null : betaGroup.title);
        putOrRemove(editor, "entitlement_beta_group_note", betaGroup == null ? null : betaGroup.note);
        putOrRemove(editor, "entitlement_beta_group_kind",
                betaGroup == null ? null : betaGroup.kind.name().toLowerCase(Locale.ROOT));
        putOrRemove(editor, "entitlement_quota_usage_label_zh", quotaUsageLabel == null ? null : quotaUsageLabel.zh);
        putOrRemove(editor, "entitlement_quota_usage_label_en", quotaUsageLabel == null ? null : quotaUsageLabel.en);
        for (PitchKeys key : PitchKeys.values()) {
            for (String language : QuotaPeriodCopy.LANGUAGES) {
                putOrRemove(editor, EntitlementUtil.quotaPeriodCopyKey(key, language),
                        quotaPeriodCopy == null ? null : quotaPeriodCopy.texts.get(key.b() + "_" + language));
            }
        }
        HeartbeatConfig cadence = heartbeatCadence;
        putOrRemove(editor, "entitlement_heartbeat_casting_interval_seconds", cadence == null ? null : cadence.castingIntervalSeconds);
        putOrRemove(editor, "entitlement_heartbeat_idle_interval_seconds", cadence == null ? null : cadence.idleIntervalSeconds);
        putOrRemove(editor, "entitlement_heartbeat_min_kick_interval_seconds", cadence == null ? null : cadence.minKickIntervalSeconds);
        putOrRemove(editor, "entitlement_heartbeat_member_casting_interval_seconds",
                cadence == null ? null : cadence.memberCastingIntervalSeconds);
        putOrRemove(editor, "entitlement_heartbeat_low_quota_casting_interval_seconds",
                cadence == null ? null : cadence.lowQuotaCastingIntervalSeconds);
        putOrRemove(editor, "entitlement_heartbeat_low_quota_threshold_seconds",
                cadence == null ? null : cadence.lowQuotaThresholdSeconds);
        putOrRemove(editor, "entitlement_heartbeat_shared_low_quota_threshold_seconds",
                cadence == null ? null : cadence.sharedLowQuotaThresholdSeconds);
    }
}
