/*
 * Immutable value type for one successful heartbeat result (HeartbeatResult) carrying account,
 * payment, quota, endpoint, update and cadence settings. The constructor stores all 24 arguments
 * as given, without validation or copying. equals and hashCode each cover all 24 fields, so two
 * results compare equal exactly when every field matches. toString labels the value "Success" and
 * lists the same fields in declaration order. Most reference fields may be null. payloadB64,
 * signatureB64, payChannels and membershipMode are dereferenced in equals or hashCode, so those
 * four are expected to be non-null.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AppConfig implements HeartbeatResult {
    /**
     * Along with signatureB64, compared with String.equals and hashed directly. A null here throws
     * instead of comparing.
     */
    public final String payloadB64;
    public final String signatureB64;
    /**
     * Booleans take part in equality by value and are folded into the hash through
     * InvalidComposerState.hashBoolean.
     */
    public final boolean loggedOut;
    public final boolean isAdmin;
    /**
     * Raw List compared with List.equals, which is order-sensitive. The same channels in a
     * different order make two configs unequal.
     */
    public final List payChannels;
    public final String defaultPayChannel;
    public final boolean redeemEnabled;
    public final String supportQrUrl;
    public final String nickname;
    public final String avatarUrl;
    /**
     * Boxed so that null can mean absent. Intrinsics.areEqual treats two nulls as equal, and
     * hashCode maps null to 0.
     */
    public final Integer maxDevicesPerAccount;
    public final Long loggedInQuotaLimitSeconds;
    public final Long accountQuotaLimitSeconds;
    public final Integer deletionGraceDays;
    public final EndpointConfig endpoints;
    public final UpdateHeartbeat update;
    /**
     * Kept separate from update being null. Both take part in equality, so a null update with
     * different flags still compares unequal.
     */
    public final boolean updateAbsent;
    /**
     * Compared by identity with == and hashed without a null guard, so it must be set.
     */
    public final MembershipMode membershipMode;
    public final BetaGroupInfo betaGroup;
    public final QuotaUsageLabel quotaUsageLabel;
    public final QuotaPeriodCopy quotaPeriodCopy;
    public final HeartbeatConfig heartbeatCadence;
    public final String configVersion;
    /**
     * Last field in equality and in the hash. It is added with Boolean.hashCode and is not
     * multiplied by 31 afterwards.
     */
    public final boolean configUnchanged;

    public AppConfig(String payloadB64, String signatureB64, boolean loggedOut, boolean isAdmin, List payChannels, String defaultPayChannel, boolean redeemEnabled, String supportQrUrl, String nickname, String avatarUrl, Integer maxDevicesPerAccount, Long loggedInQuotaLimitSeconds, Long accountQuotaLimitSeconds, Integer deletionGraceDays, EndpointConfig endpoints, UpdateHeartbeat update, boolean updateAbsent, MembershipMode membershipMode, BetaGroupInfo betaGroup, QuotaUsageLabel quotaUsageLabel, QuotaPeriodCopy quotaPeriodCopy, HeartbeatConfig heartbeatCadence, String configVersion, boolean configUnchanged) {
        this.payloadB64 = payloadB64;
        this.signatureB64 = signatureB64;
        this.loggedOut = loggedOut;
        this.isAdmin = isAdmin;
        this.payChannels = payChannels;
        this.defaultPayChannel = defaultPayChannel;
        this.redeemEnabled = redeemEnabled;
        this.supportQrUrl = supportQrUrl;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.maxDevicesPerAccount = maxDevicesPerAccount;
        this.loggedInQuotaLimitSeconds = loggedInQuotaLimitSeconds;
        this.accountQuotaLimitSeconds = accountQuotaLimitSeconds;
        this.deletionGraceDays = deletionGraceDays;
        this.endpoints = endpoints;
        this.update = update;
        this.updateAbsent = updateAbsent;
        this.membershipMode = membershipMode;
        this.betaGroup = betaGroup;
        this.quotaUsageLabel = quotaUsageLabel;
        this.quotaPeriodCopy = quotaPeriodCopy;
        this.heartbeatCadence = heartbeatCadence;
        this.configVersion = configVersion;
        this.configUnchanged = configUnchanged;
    }

    @Override
    public boolean equals(Object other) {
        // Reference equality short-circuits to true. Any non-AppConfig, including null, falls
        // through to false.
        if (this != other) {
            if (other instanceof AppConfig) {
                AppConfig that = (AppConfig) other;
                // All 24 fields are checked in declaration order, and the first mismatch stops the
                // chain. The nullable fields use Intrinsics.areEqual so that null on both sides
                // matches.
                if (payloadB64.equals(that.payloadB64) && signatureB64.equals(that.signatureB64) && loggedOut == that.loggedOut && isAdmin == that.isAdmin && payChannels.equals(that.payChannels) && Intrinsics.areEqual(defaultPayChannel, that.defaultPayChannel) && redeemEnabled == that.redeemEnabled && Intrinsics.areEqual(supportQrUrl, that.supportQrUrl) && Intrinsics.areEqual(nickname, that.nickname) && Intrinsics.areEqual(avatarUrl, that.avatarUrl) && Intrinsics.areEqual(maxDevicesPerAccount, that.maxDevicesPerAccount) && Intrinsics.areEqual(loggedInQuotaLimitSeconds, that.loggedInQuotaLimitSeconds) && Intrinsics.areEqual(accountQuotaLimitSeconds, that.accountQuotaLimitSeconds) && Intrinsics.areEqual(deletionGraceDays, that.deletionGraceDays) && Intrinsics.areEqual(endpoints, that.endpoints) && Intrinsics.areEqual(update, that.update) && updateAbsent == that.updateAbsent && membershipMode == that.membershipMode && Intrinsics.areEqual(betaGroup, that.betaGroup) && Intrinsics.areEqual(quotaUsageLabel, that.quotaUsageLabel) && Intrinsics.areEqual(quotaPeriodCopy, that.quotaPeriodCopy) && Intrinsics.areEqual(heartbeatCadence, that.heartbeatCadence) && Intrinsics.areEqual(configVersion, that.configVersion) && configUnchanged == that.configUnchanged) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard polynomial hash with multiplier 31. Each step adds a field's hash and then
        // multiplies by 31, in the same order as equals.
        int hashCode = payloadB64.hashCode() * 31;
        // signatureB64, loggedOut and isAdmin are folded in by helpers that receive the running
        // value and the 31 multiplier.
        int combine = InvalidComposerState.hashBoolean(InvalidComposerState.hashBoolean(SystemUtils.hashCombine(signatureB64, hashCode, 31), 31, loggedOut), 31, isAdmin);
        int payChannelsHash = (payChannels.hashCode() + combine) * 31;
        // Holds the configVersion hash. It stays 0 when configVersion is null, matching the
        // null-to-0 rule used for the other fields.
        int i = 0;
        String defaultPayChannel = this.defaultPayChannel;
        int defaultPayChannelHash = defaultPayChannel == null ? 0 : defaultPayChannel.hashCode();
        int result = InvalidComposerState.hashBoolean((payChannelsHash + defaultPayChannelHash) * 31, 31, redeemEnabled);
        String supportQrUrl = this.supportQrUrl;
        int result2 = (result + (supportQrUrl == null ? 0 : supportQrUrl.hashCode())) * 31;
        String nickname = this.nickname;
        int result3 = (result2 + (nickname == null ? 0 : nickname.hashCode())) * 31;
        String avatarUrl = this.avatarUrl;
        int result4 = (result3 + (avatarUrl == null ? 0 : avatarUrl.hashCode())) * 31;
        Integer maxDevices = maxDevicesPerAccount;
        int result5 = (result4 + (maxDevices == null ? 0 : maxDevices.hashCode())) * 31;
        Long loggedInLimit = loggedInQuotaLimitSeconds;
        int result6 = (result5 + (loggedInLimit == null ? 0 : loggedInLimit.hashCode())) * 31;
        Long accountLimit = accountQuotaLimitSeconds;
        int result7 = (result6 + (accountLimit == null ? 0 : accountLimit.hashCode())) * 31;
        Integer graceDays = deletionGraceDays;
        int result8 = (result7 + (graceDays == null ? 0 : graceDays.hashCode())) * 31;
        EndpointConfig endpointConfig = endpoints;
        int result9 = (result8 + (endpointConfig == null ? 0 : endpointConfig.hashCode())) * 31;
        UpdateHeartbeat updateHeartbeat = update;
        int result10 = (result9 + (updateHeartbeat == null ? 0 : updateHeartbeat.hashCode())) * 31;
        int combine3 = InvalidComposerState.hashBoolean(result10, 31, updateAbsent);
        // membershipMode is hashed without a null check, consistent with equals comparing it by
        // identity.
        int result11 = (membershipMode.hashCode() + combine3) * 31;
        BetaGroupInfo betaGroupInfo = betaGroup;
        int result12 = (result11 + (betaGroupInfo == null ? 0 : betaGroupInfo.hashCode())) * 31;
        QuotaUsageLabel quotaUsageLabel = this.quotaUsageLabel;
        int usageHash = (result12 + (quotaUsageLabel == null ? 0 : quotaUsageLabel.hashCode())) * 31;
        QuotaPeriodCopy quotaPeriodCopy = this.quotaPeriodCopy;
        int result13 = (usageHash + (quotaPeriodCopy == null ? 0 : quotaPeriodCopy.hashCode())) * 31;
        HeartbeatConfig heartbeatConfig = heartbeatCadence;
        int result14 = (result13 + (heartbeatConfig == null ? 0 : heartbeatConfig.hashCode())) * 31;
        String configVersion = this.configVersion;
        if (configVersion != null) {
            i = configVersion.hashCode();
        }
        // Boolean.hashCode gives 1231 for true and 1237 for false. For example, if result14 is 0,
        // configVersion is null and configUnchanged is true, the result is 0*31 + 1231 = 1231.
        return Boolean.hashCode(configUnchanged) + ((result14 + i) * 31);
    }

    @Override
    public String toString() {
        // The literal pieces passed here and below spell name=value pairs in the same order as the
        // fields.
        StringBuilder begin = ColorFormatter.startBuilder("Success(payloadB64=", payloadB64, ", signatureB64=", signatureB64, ", loggedOut=");
        begin.append(loggedOut);
        begin.append(", isAdmin=");
        begin.append(isAdmin);
        begin.append(", payChannels=");
        begin.append(payChannels);
        begin.append(", defaultPayChannel=");
        begin.append(defaultPayChannel);
        begin.append(", redeemEnabled=");
        begin.append(redeemEnabled);
        begin.append(", supportQrUrl=");
        begin.append(supportQrUrl);
        begin.append(", nickname=");
        // The helper appends nickname, the avatarUrl label and value, and the next label in one
        // call.
        IntArrays.appendAll(begin, nickname, ", avatarUrl=", avatarUrl, ", maxDevicesPerAccount=");
        begin.append(maxDevicesPerAccount);
        begin.append(", loggedInQuotaLimitSeconds=");
        begin.append(loggedInQuotaLimitSeconds);
        begin.append(", accountQuotaLimitSeconds=");
        begin.append(accountQuotaLimitSeconds);
        begin.append(", deletionGraceDays=");
        begin.append(deletionGraceDays);
        begin.append(", endpoints=");
        begin.append(endpoints);
        begin.append(", update=");
        begin.append(update);
        begin.append(", updateAbsent=");
        begin.append(updateAbsent);
        begin.append(", membershipMode=");
        begin.append(membershipMode);
        begin.append(", betaGroup=");
        begin.append(betaGroup);
        begin.append(", quotaUsageLabel=");
        begin.append(quotaUsageLabel);
        begin.append(", quotaPeriodCopy=");
        begin.append(quotaPeriodCopy);
        begin.append(", heartbeatCadence=");
        begin.append(heartbeatCadence);
        begin.append(", configVersion=");
        begin.append(configVersion);
        begin.append(", configUnchanged=");
        begin.append(configUnchanged);
        begin.append(")");
        return begin.toString();
    }
}
