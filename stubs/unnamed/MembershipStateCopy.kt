// Stand-in for the Kotlin data-class copy of MembershipState that the membership manager calls with named arguments (signedIn is hasAccount); every other field is kept.
@file:JvmName("MembershipStateCopy")

package unnamed

fun MembershipState.copy(signedIn: Boolean = hasAccount, accountId: Long? = this.accountId): MembershipState =
    MembershipState(
        isMember, expiresAt, quotaUsed, quotaLimit, isAdmin, clockSkewSeconds, signedIn, accountId,
        accountSyncPending, certificateRejection, payChannels, defaultPayChannel, redeemEnabled, supportQrUrl, nickname,
        avatarUrl, maxDevicesPerAccount, loggedInQuotaLimitSeconds, accountQuotaLimitSeconds, deletionGraceDays,
        accountBoundThisPeriod, membershipMode, betaGroup, quotaUsageLabel, quotaPeriodCopy, quotaLimitKnown,
        quotaPeriodEnd,
    )
