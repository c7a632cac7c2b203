/*
 * Holds one immutable snapshot of a user's membership, quota, account and payment settings, with
 * equals, hashCode and toString over every field. New states come from copy, which takes a bit
 * mask naming the fields to keep from an existing state, and withUpdate applies a MembershipUpdate
 * through that path. A second constructor fills the fields it has no parameter for with fixed
 * values and resets chosen ones through its own mask; DEFAULT is built with it. In both masks, bit
 * n stands for the primary constructor's parameter at zero-based position n; for example 32, bit
 * 5, is clockSkewSeconds.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

public final class MembershipState {
    /**
     * Baseline state: not a member, no expiry, 0 used against a limit of 600, no account, empty
     * pay channels, redeem enabled and PURCHASE mode.
     */
    public static final MembershipState DEFAULT;

    public final boolean isMember;
    public final Long expiresAt;
    public final long quotaUsed;
    public final long quotaLimit;
    public final boolean isAdmin;
    public final Long clockSkewSeconds;
    public final boolean hasAccount;
    public final Long accountId;
    public final boolean accountSyncPending;
    /**
     * Compared by reference in equals, unlike the nullable object fields, which go through
     * ObjectsUtil.areEqual.
     */
    public final CertRejection certificateRejection;
    /**
     * Hashed without a null check, so hashCode requires it to be non-null; the short constructor
     * passes an empty list.
     */
    public final List payChannels;
    public final String defaultPayChannel;
    public final boolean redeemEnabled;
    public final String supportQrUrl;
    public final String nickname;
    public final String avatarUrl;
    public final Integer maxDevicesPerAccount;
    public final Long loggedInQuotaLimitSeconds;
    public final Long accountQuotaLimitSeconds;
    public final Integer deletionGraceDays;
    public final boolean accountBoundThisPeriod;
    /**
     * Compared by reference and hashed without a null check; the short constructor always sets
     * PURCHASE.
     */
    public final MembershipMode membershipMode;
    public final BetaGroupInfo betaGroup;
    public final QuotaUsageLabel quotaUsageLabel;
    public final QuotaPeriodCopy quotaPeriodCopy;
    public final boolean quotaLimitKnown;
    public final PeriodEnd quotaPeriodEnd;

    public MembershipState(boolean isMember, Long expiresAt, long quotaUsed, long quotaLimit, boolean isAdmin, Long clockSkewSeconds, boolean hasAccount, Long accountId, boolean accountSyncPending, CertRejection certificateRejection, List payChannels, String defaultPayChannel, boolean redeemEnabled,
                    String supportQrUrl, String nickname, String avatarUrl, Integer maxDevicesPerAccount, Long loggedInQuotaLimitSeconds, Long accountQuotaLimitSeconds, Integer deletionGraceDays, boolean accountBoundThisPeriod, MembershipMode membershipMode, BetaGroupInfo betaGroup, QuotaUsageLabel quotaUsageLabel, QuotaPeriodCopy quotaPeriodCopy, boolean quotaLimitKnown, PeriodEnd quotaPeriodEnd) {
        this.isMember = isMember;
        this.expiresAt = expiresAt;
        this.quotaUsed = quotaUsed;
        this.quotaLimit = quotaLimit;
        this.isAdmin = isAdmin;
        this.clockSkewSeconds = clockSkewSeconds;
        this.hasAccount = hasAccount;
        this.accountId = accountId;
        this.accountSyncPending = accountSyncPending;
        this.certificateRejection = certificateRejection;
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
        this.accountBoundThisPeriod = accountBoundThisPeriod;
        this.membershipMode = membershipMode;
        this.betaGroup = betaGroup;
        this.quotaUsageLabel = quotaUsageLabel;
        this.quotaPeriodCopy = quotaPeriodCopy;
        this.quotaLimitKnown = quotaLimitKnown;
        this.quotaPeriodEnd = quotaPeriodEnd;
    }

    // Each bit set in mask keeps the entry's own value instead of the given one.
    public static MembershipState copy(MembershipState entry, List payChannels, String defaultPayChannel, boolean redeemEnabled, String supportQrUrl, Integer maxDevicesPerAccount, Long loggedInQuotaLimitSeconds, Long accountQuotaLimitSeconds, Integer deletionGraceDays, MembershipMode membershipMode, BetaGroupInfo betaGroup, QuotaUsageLabel quotaUsageLabel, QuotaPeriodCopy quotaPeriodCopy, int mask) {
        // accountSyncPending has no parameter: with bit 256 clear the copy forces it to true, and
        // with the bit set it keeps the entry's value.
        boolean accountSyncPending2 = (mask & 256) != 0 ? entry.accountSyncPending : true;
        // Bits 1024 through 16777216 each guard one field, rising in the same order as the
        // parameters.
        List payChannels2 = (mask & 1024) != 0 ? entry.payChannels : payChannels;
        String defaultPayChannel2 = (mask & 2048) != 0 ? entry.defaultPayChannel : defaultPayChannel;
        boolean redeemEnabled2 = (mask & 4096) != 0 ? entry.redeemEnabled : redeemEnabled;
        String supportQrUrl2 = (mask & 8192) != 0 ? entry.supportQrUrl : supportQrUrl;
        Integer maxDevicesPerAccount2 = (mask & 65536) != 0 ? entry.maxDevicesPerAccount : maxDevicesPerAccount;
        Long loggedInQuotaLimitSeconds2 = (mask & 131072) != 0 ? entry.loggedInQuotaLimitSeconds : loggedInQuotaLimitSeconds;
        Long accountQuotaLimitSeconds2 = (mask & 262144) != 0 ? entry.accountQuotaLimitSeconds : accountQuotaLimitSeconds;
        Integer deletionGraceDays2 = (mask & 524288) != 0 ? entry.deletionGraceDays : deletionGraceDays;
        MembershipMode membershipMode2 = (mask & 2097152) != 0 ? entry.membershipMode : membershipMode;
        BetaGroupInfo betaGroup2 = (mask & 4194304) != 0 ? entry.betaGroup : betaGroup;
        QuotaUsageLabel quotaUsageLabel2 = (mask & 8388608) != 0 ? entry.quotaUsageLabel : quotaUsageLabel;
        QuotaPeriodCopy quotaPeriodCopy2 = (mask & 16777216) != 0 ? entry.quotaPeriodCopy : quotaPeriodCopy;
        // Fields that no mask bit covers here, such as isMember, the quota counts, isAdmin,
        // accountId, nickname, avatarUrl, quotaLimitKnown and quotaPeriodEnd, are always carried
        // over from entry.
        return new MembershipState(entry.isMember, entry.expiresAt, entry.quotaUsed, entry.quotaLimit, entry.isAdmin, entry.clockSkewSeconds, entry.hasAccount, entry.accountId, accountSyncPending2, entry.certificateRejection, payChannels2, defaultPayChannel2, redeemEnabled2, supportQrUrl2, entry.nickname, entry.avatarUrl, maxDevicesPerAccount2, loggedInQuotaLimitSeconds2, accountQuotaLimitSeconds2, deletionGraceDays2, entry.accountBoundThisPeriod, membershipMode2, betaGroup2, quotaUsageLabel2, quotaPeriodCopy2, entry.quotaLimitKnown, entry.quotaPeriodEnd);
    }

    public final MembershipState withUpdate(MembershipUpdate update) {
        // 101762047 has bits 0 to 9, 14, 15, 20, 25 and 26 set. Of the bits copy reads, only 256
        // is on, so accountSyncPending is kept and all twelve supplied fields come from the
        // update, each replacing the old value even when it is null.
        return copy(this, update.payChannels, update.defaultPayChannel, update.redeemEnabled, update.supportQrUrl, update.maxDevicesPerAccount, update.loggedInQuotaLimitSeconds, update.accountQuotaLimitSeconds, update.deletionGraceDays, update.membershipMode, update.betaGroup, update.quotaUsageLabel, update.quotaPeriodCopy, 101762047);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MembershipState)) return false;

        MembershipState entry = (MembershipState) other;
        // Compares all 27 fields in declaration order: primitives with ==, the nullable and
        // collection fields with ObjectsUtil.areEqual.
        if (this.isMember != entry.isMember) return false;
        if (!ObjectsUtil.areEqual(this.expiresAt, entry.expiresAt)) return false;
        if (this.quotaUsed != entry.quotaUsed) return false;
        if (this.quotaLimit != entry.quotaLimit) return false;
        if (this.isAdmin != entry.isAdmin) return false;
        if (!ObjectsUtil.areEqual(this.clockSkewSeconds, entry.clockSkewSeconds)) return false;
        if (this.hasAccount != entry.hasAccount) return false;
        if (!ObjectsUtil.areEqual(this.accountId, entry.accountId)) return false;
        if (this.accountSyncPending != entry.accountSyncPending) return false;
        if (this.certificateRejection != entry.certificateRejection) return false;
        if (!ObjectsUtil.areEqual(this.payChannels, entry.payChannels)) return false;
        if (!ObjectsUtil.areEqual(this.defaultPayChannel, entry.defaultPayChannel)) return false;
        if (this.redeemEnabled != entry.redeemEnabled) return false;
        if (!ObjectsUtil.areEqual(this.supportQrUrl, entry.supportQrUrl)) return false;
        if (!ObjectsUtil.areEqual(this.nickname, entry.nickname)) return false;
        if (!ObjectsUtil.areEqual(this.avatarUrl, entry.avatarUrl)) return false;
        if (!ObjectsUtil.areEqual(this.maxDevicesPerAccount, entry.maxDevicesPerAccount)) return false;
        if (!ObjectsUtil.areEqual(this.loggedInQuotaLimitSeconds, entry.loggedInQuotaLimitSeconds)) return false;
        if (!ObjectsUtil.areEqual(this.accountQuotaLimitSeconds, entry.accountQuotaLimitSeconds)) return false;
        if (!ObjectsUtil.areEqual(this.deletionGraceDays, entry.deletionGraceDays)) return false;
        if (this.accountBoundThisPeriod != entry.accountBoundThisPeriod) return false;
        if (this.membershipMode != entry.membershipMode) return false;
        if (!ObjectsUtil.areEqual(this.betaGroup, entry.betaGroup)) return false;
        if (!ObjectsUtil.areEqual(this.quotaUsageLabel, entry.quotaUsageLabel)) return false;
        if (!ObjectsUtil.areEqual(this.quotaPeriodCopy, entry.quotaPeriodCopy)) return false;
        if (this.quotaLimitKnown != entry.quotaLimitKnown) return false;
        if (!ObjectsUtil.areEqual(this.quotaPeriodEnd, entry.quotaPeriodEnd)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same 27 fields in declaration order with a multiplier of 31. A null field
        // contributes 0, and the helper calls fold in the long and boolean fields.
        int result = Boolean.hashCode(this.isMember) * 31;
        Long expiresAt = this.expiresAt;

        result = (result + (expiresAt == null ? 0 : expiresAt.hashCode())) * 31;
        result = HashHelper.mixLong(this.quotaUsed, result, 31);
        result = ErrorFactory.mix(HashHelper.mixLong(this.quotaLimit, result, 31), 31, this.isAdmin);

        Long skew = this.clockSkewSeconds;
        result = ErrorFactory.mix((result + (skew == null ? 0 : skew.hashCode())) * 31, 31, this.hasAccount);

        Long accountId = this.accountId;
        result = ErrorFactory.mix((result + (accountId == null ? 0 : accountId.hashCode())) * 31, 31, this.accountSyncPending);

        CertRejection rejection = this.certificateRejection;
        result = (result + (rejection == null ? 0 : rejection.hashCode())) * 31;
        // A null payChannels list would throw here, since it has no null guard.
        result = (this.payChannels.hashCode() + result) * 31;

        String defaultPayChannel = this.defaultPayChannel;
        result = ErrorFactory.mix((result + (defaultPayChannel == null ? 0 : defaultPayChannel.hashCode())) * 31, 31, this.redeemEnabled);

        String supportQrUrl = this.supportQrUrl;
        result = (result + (supportQrUrl == null ? 0 : supportQrUrl.hashCode())) * 31;

        String nickname = this.nickname;
        result = (result + (nickname == null ? 0 : nickname.hashCode())) * 31;

        String avatarUrl = this.avatarUrl;
        result = (result + (avatarUrl == null ? 0 : avatarUrl.hashCode())) * 31;

        Integer maxDevices = this.maxDevicesPerAccount;
        result = (result + (maxDevices == null ? 0 : maxDevices.hashCode())) * 31;

        Long loginQuota = this.loggedInQuotaLimitSeconds;
        result = (result + (loginQuota == null ? 0 : loginQuota.hashCode())) * 31;

        Long totalQuota = this.accountQuotaLimitSeconds;
        result = (result + (totalQuota == null ? 0 : totalQuota.hashCode())) * 31;

        Integer deletionGrace = this.deletionGraceDays;
        result = ErrorFactory.mix((result + (deletionGrace == null ? 0 : deletionGrace.hashCode())) * 31, 31, this.accountBoundThisPeriod);

        // membershipMode likewise has no null guard.
        result = (this.membershipMode.hashCode() + result) * 31;

        BetaGroupInfo betaGroup = this.betaGroup;
        result = (result + (betaGroup == null ? 0 : betaGroup.hashCode())) * 31;

        QuotaUsageLabel label = this.quotaUsageLabel;
        result = (result + (label == null ? 0 : label.hashCode())) * 31;

        QuotaPeriodCopy copy = this.quotaPeriodCopy;

        result = ErrorFactory.mix((result + (copy == null ? 0 : copy.hashCode())) * 31, 31, this.quotaLimitKnown);
        PeriodEnd periodEnd = this.quotaPeriodEnd;
        // The last field is added without a further multiplication.
        return result + (periodEnd != null ? periodEnd.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces the form MembershipState(name=value, ...) for every field in declaration order.
        StringBuilder builder = new StringBuilder("MembershipState(isMember=");
        builder.append(this.isMember);
        builder.append(", expiresAt=");
        builder.append(this.expiresAt);
        builder.append(", quotaUsed=");
        builder.append(this.quotaUsed);
        builder.append(", quotaLimit=");
        builder.append(this.quotaLimit);
        builder.append(", isAdmin=");
        builder.append(this.isAdmin);
        builder.append(", clockSkewSeconds=");
        builder.append(this.clockSkewSeconds);
        builder.append(", hasAccount=");
        builder.append(this.hasAccount);
        builder.append(", accountId=");
        builder.append(this.accountId);
        builder.append(", accountSyncPending=");
        builder.append(this.accountSyncPending);
        builder.append(", certificateRejection=");
        builder.append(this.certificateRejection);
        builder.append(", payChannels=");
        builder.append(this.payChannels);
        builder.append(", defaultPayChannel=");
        builder.append(this.defaultPayChannel);
        builder.append(", redeemEnabled=");
        builder.append(this.redeemEnabled);
        builder.append(", supportQrUrl=");
        builder.append(this.supportQrUrl);
        builder.append(", nickname=");
        // The helper appends nickname, the avatarUrl label, avatarUrl and the maxDevicesPerAccount
        // label in one call, continuing the same sequence.
        IntArrays.appendAll(builder, this.nickname, ", avatarUrl=", this.avatarUrl, ", maxDevicesPerAccount=");
        builder.append(this.maxDevicesPerAccount);
        builder.append(", loggedInQuotaLimitSeconds=");
        builder.append(this.loggedInQuotaLimitSeconds);
        builder.append(", accountQuotaLimitSeconds=");
        builder.append(this.accountQuotaLimitSeconds);
        builder.append(", deletionGraceDays=");
        builder.append(this.deletionGraceDays);
        builder.append(", accountBoundThisPeriod=");
        builder.append(this.accountBoundThisPeriod);
        builder.append(", membershipMode=");
        builder.append(this.membershipMode);
        builder.append(", betaGroup=");
        builder.append(this.betaGroup);
        builder.append(", quotaUsageLabel=");
        builder.append(this.quotaUsageLabel);
        builder.append(", quotaPeriodCopy=");
        builder.append(this.quotaPeriodCopy);
        builder.append(", quotaLimitKnown=");
        builder.append(this.quotaLimitKnown);
        builder.append(", quotaPeriodEnd=");
        builder.append(this.quotaPeriodEnd);
        builder.append(")");
        return builder.toString();
    }

    // Each bit set in aux replaces the matching argument with its default.
    public MembershipState(boolean isMember, Long expiresAt, long quotaUsed, long quotaLimit,
                           boolean isAdmin, Long clockSkewSeconds, boolean hasAccount, Long accountId,
                           CertRejection certificateRejection, String nickname, String avatarUrl, boolean accountBoundThisPeriod,
                           boolean quotaLimitKnown, PeriodEnd quotaPeriodEnd, int aux) {
        // Parameters missing from this constructor get fixed values. accountSyncPending is false,
        // payChannels is empty, redeemEnabled is true and membershipMode is PURCHASE.
        // defaultPayChannel, supportQrUrl, the four limit and grace values, betaGroup,
        // quotaUsageLabel and quotaPeriodCopy are null. isMember, expiresAt, quotaUsed, quotaLimit
        // and isAdmin have no bit and are always taken as given.
        this(isMember, expiresAt, quotaUsed, quotaLimit, isAdmin, (aux & 32) != 0 ? null : clockSkewSeconds,
                (aux & 64) != 0 ? false : hasAccount, (aux & 128) != 0 ? null : accountId, false,
                (aux & 512) != 0 ? null : certificateRejection, EmptyList.INSTANCE, null,
                true, null, (aux & 16384) != 0 ? null : nickname, (32768 & aux) != 0 ? null : avatarUrl,
                null, null, null, null, (1048576 & aux) != 0 ? false : accountBoundThisPeriod,
                MembershipMode.PURCHASE, null, null, null, (33554432 & aux) != 0 ? false : quotaLimitKnown,
                (67108864 & aux) != 0 ? null : quotaPeriodEnd);
    }

    static {
        // 134217696 is 2^27 minus 32, so bits 5 to 26 are all set and every maskable argument
        // takes its default; the nulls and falses passed here match those defaults anyway.
        DEFAULT = new MembershipState(false, null, 0L, 600L, false, null, false, null, null, null, null, false,
                false, null, 134217696);
    }
}
