/*
 * Keeps this device's membership entitlement. It registers the installation, sorts heartbeat
 * refusals, verifies and stores signed certificates from heartbeat responses, and rebuilds the
 * published MembershipState from SharedPreferences. loadCachedEntitlement is the reader: it turns
 * the stored certificate, its freshness anchor, the usage ledger and the remote config into state.
 * applyCertificateResponse is the writer: it stores them only after the device-id, replay and
 * pending-logout checks pass. Heartbeat, registration and logout work runs on the IO dispatcher,
 * logout retries are serialised by logoutMutex, and usageLedger and usageClock are locked with
 * synchronized whenever they are rolled over or re-anchored.
 */
package unnamed

import android.content.SharedPreferences
import android.os.SystemClock
import android.util.Log
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class EntitlementManager(
    val installation: DeviceCredentials,
    val certVerifier: MultiTypeHolder,
    val usageLedger: UsageLedger,
    val clock: DeviceClock,
    preferences: SecureStore,
    val configSource: HeartbeatSender,
    val heartbeatClient: RegisterCaller,
    val registrationClient: LogoutReference,
    val logoutClient: AccountDeletionRequest,
    val endpointsApplier: EndpointsConfigHandler,
    val updateDescriptorStore: TypedHolder,
    val deviceStore: DeviceRegistry,
    val usageClock: ServerAnchoredUsageClock,
    val mainDispatcher: CoroutineScope,
    logSink: Printer,
    integrityCheck: () -> VerifyResult,
) : EntitlementSource {

    @Volatile
    var activeJob: Job? = null

    @Volatile
    var pendingJob: Job? = null

    @Volatile
    var loopStarted: Boolean = false

    /**
     * When true, loadCachedEntitlement strips signedIn and accountId from any state that still
     * shows an account. clearAccount resets it to false, and runPendingLogoutLoop runs its second
     * heartbeat only while it stays true.
     */
    @Volatile
    var pendingLogout: Boolean = false

    /**
     * The account id named in the last "not adopted while a logout is pending" warning.
     * applyCertificateResponse compares against it so that warning is logged once per account, not
     * on every heartbeat.
     */
    @Volatile
    var lastLogoutReportedAccountId: Long? = null

    /**
     * The last reason logged by logPendingLogoutStill; an identical reason is suppressed.
     * sendLogout resets it to null on confirmation, so the first failure after that is logged
     * again.
     */
    @Volatile
    var lastLogoutFailureReason: String? = null

    /**
     * Whether retryPendingLogout has already logged the current hold. It flips back to false, with
     * its own log line, once the hold ends, so each hold logs once at its start and once at its
     * end.
     */
    @Volatile
    var logoutHoldLogged: Boolean = false

    @Volatile
    @JvmField var lastRefreshAt: Long? = null

    @Volatile
    @JvmField var lastSuccessAt: Long? = null

    @Volatile
    @JvmField var failureCount: Int = 0

    /** True while the last heartbeat went unanswered; a validated network then asks for one at once. */
    @JvmField @Volatile
    var refreshing: Boolean = false

    /** Asks for a heartbeat now (requestRefresh); set by whoever schedules the heartbeats. */
    @JvmField @Volatile
    var certState: ZeroArgFunction? = null

    /**
     * Armed by handleUnauthorizedHeartbeat after a successful re-registration. If the next 401
     * arrives while it is set, the new credentials count as refused too and the one-hour backoff
     * starts. A non-401 refusal disarms it.
     */
    var reregistrationPending: Boolean = false

    /**
     * The elapsedRealtime at which the re-registration backoff began; null means no backoff. The
     * value is on the boot clock, so wall-clock changes do not shorten or stretch the hour.
     */
    var reregistrationBackoffStart: Long? = null

    /**
     * Raised by applyCertificateResponse whenever the remote config block has been written into
     * prefs.
     */
    var configChanged: Boolean = false

    val ioDispatcher = Dispatchers.IO
    @JvmField val logSink: (String) -> Unit = logSink
    val integrityCheck: () -> VerifyResult = integrityCheck
    val prefs: SharedPreferences = preferences.prefs
    /**
     * Seeded from the installation at construction; registerDevice sets both this flow and
     * deviceIdFlow when registration succeeds.
     */
    val registeredFlow = MutableStateFlow(installation.isRegistered())
    val registered = registeredFlow.asStateFlow()
    /**
     * Null while unregistered, so observers never see a device id for an installation that has
     * none yet.
     */
    val deviceIdFlow = MutableStateFlow(if (installation.isRegistered()) installation.deviceId() else null)
    val deviceId = deviceIdFlow.asStateFlow()
    /**
     * Built eagerly with persistRollover true, so constructing the manager may write an advanced
     * freshness anchor back to prefs. Its initialiser reads prefs, integrityCheck and
     * pendingLogout, so it must stay below their declarations; moved above them,
     * loadCachedEntitlement would run with those fields still uninitialised.
     */
    val stateFlow = MutableStateFlow(loadCachedEntitlement(true))
    val state = stateFlow.asStateFlow()
    /**
     * Replay 0 with one buffered slot and DROP_OLDEST: tryEmit never suspends or fails, and a
     * burst of signals collapses into one pending signal for a slow collector.
     */
    val eventsFlow = MutableSharedFlow<Unit>(0, 1, BufferOverflow.DROP_OLDEST)
    val events = eventsFlow.asSharedFlow()
    val heartbeatMutex = Mutex()

    @Volatile
    var refreshStatus: RefreshStatus = RefreshStatus.IDLE
    val logoutMutex = Mutex()

    /**
     * The elapsedRealtime before which retryPendingLogout does not send the logout. Long.MIN_VALUE
     * means no hold, since every clock reading compares above it.
     */
    @Volatile
    var logoutHoldUntilElapsed: Long = Long.MIN_VALUE
    val stateCallback = StateCallback(DefaultCallbacks.STATE, 0)
    @JvmField val refreshInFlight = AtomicBoolean(false)

    // The names CoroutineTaskLambda kind 1 (an account signed in) uses: the lock it holds (the logout lock, so no
    // pending-logout retry runs meanwhile), the heartbeat owed for the account's certificate (refreshing), the
    // preferences, the published state and how it is rebuilt.
    val cachedState: Mutex get() = logoutMutex
    /**
     * Alias of refreshing: reading or writing it reads or writes that same volatile flag.
     */
    var registrationMutex: Boolean
        get() = refreshing
        set(value) { refreshing = value }
    val logoutPrefs: SharedPreferences get() = prefs
    /**
     * The same MutableStateFlow object as stateFlow, under another name, not a copy.
     */
    val certFlow: MutableStateFlow<MembershipState> get() = stateFlow
    /**
     * Passing false builds the state without writing an advanced anchor back to prefs.
     */
    fun snapshot(persistRollover: Boolean): MembershipState = loadCachedEntitlement(persistRollover)

    /**
     * True only when the usage clock has an anchor and the period start stored at the last
     * account-bound adoption equals periodStart. After a ledger rollover the stored start no
     * longer matches, so a binding from last period never carries over.
     */
    fun isAccountBoundToPeriod(periodStart: Long): Boolean {
        if (!usageClock.isAnchorMissing()) {
            if (prefs.contains("entitlement_account_bound_period_start") &&
                prefs.getLong("entitlement_account_bound_period_start", 0L) == periodStart
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Signs the device out locally. It clears pendingLogout, the has-account and admin flags,
     * every stored certificate field with its anchor, the rejection and the profile, then
     * republishes state. With markPendingServerLogout the server still has to confirm, and until
     * it does applyCertificateResponse will not adopt account-bound certificates.
     */
    fun clearAccount(markPendingServerLogout: Boolean) {
        pendingLogout = false
        val editor = prefs.edit().putBoolean("entitlement_has_account", false)
        if (markPendingServerLogout) {
            editor.putBoolean("entitlement_pending_server_logout", true)
        } else {
            editor.remove("entitlement_pending_server_logout")
        }
        editor.putBoolean("entitlement_is_admin", false).remove("entitlement_cert_payload_b64")
            .remove("entitlement_cert_signature_b64").remove("entitlement_cert_tier")
            .remove("entitlement_cert_period").remove("entitlement_cert_period_start")
            .remove("entitlement_cert_expires_at").remove("entitlement_cert_quota_used")
            .remove("entitlement_cert_issued_at").remove("entitlement_cert_ttl_seconds")
            .remove("entitlement_cert_anchor_elapsed_millis").remove("entitlement_cert_anchor_age_seconds")
            .remove("entitlement_cert_anchor_boot_count").remove("entitlement_cert_rejection")
            .remove("entitlement_nickname").remove("entitlement_avatar_url").apply()
        // apply() updates the in-memory preferences at once, so this reload already sees the
        // cleared certificate and takes the uncertified branch.
        stateFlow.value = loadCachedEntitlement(true)
    }

    /**
     * Removes both markers in one edit, and skips the write entirely when neither exists.
     */
    fun clearClockSkewMarkers() {
        if (
            prefs.contains("entitlement_consecutive_401") ||
            prefs.contains("entitlement_clock_skew_seconds")
        ) {
            prefs
                .edit()
                .remove("entitlement_consecutive_401")
                .remove("entitlement_clock_skew_seconds")
                .apply()
        }
    }

    /**
     * Loads the last cached certificate, but enforces the freshness window against the freshness anchor
     * persisted beside it. A cached certificate older than its lifetime is treated as already expired.
     */
    fun loadCachedEntitlement(persistRollover: Boolean): MembershipState {
        // A certificate counts only if payload and signature are both stored, it verifies, and it
        // names this installation's device id. Any miss yields null, and the state falls to the
        // uncertified branch.
        val signedCertificate = prefs.getString("entitlement_cert_payload_b64", null)?.let { payload ->
            prefs.getString("entitlement_cert_signature_b64", null)?.let { signature ->
                (certVerifier.parseEntitlement(payload, signature) as? SuccessResult)?.certificate
            }
        }?.takeIf { certificate ->
            certificate.deviceId == installation.deviceId()
        }

        // The anchor records an elapsedRealtime reading, the certificate's age at that moment and
        // the boot count. It is recomputed on every load, so the age keeps growing across process
        // restarts.
        val anchor: FreshnessAnchor? =
            if (signedCertificate != null) {
                val stored =
                    if (prefs.contains("entitlement_cert_anchor_elapsed_millis")) {
                        FreshnessAnchor(
                            prefs.getLong("entitlement_cert_anchor_elapsed_millis", 0L),
                            prefs.getLong("entitlement_cert_anchor_age_seconds", 0L),
                            prefs.getLong("entitlement_cert_anchor_boot_count", -1L),
                        )
                    } else {
                        null
                    }
                if (stored != null) {
                    val advanced =
                        if (!EntitlementCertificate.isStale(stored, clock)) {
                            FreshnessAnchor(
                                SystemClock.elapsedRealtime(),
                                signedCertificate.freshNow(stored, clock),
                                clock.bootCount(),
                            )
                        } else {
                            // Another boot: age the anchor only by whole seconds and keep the stored boot
                            // count when the current one is unavailable.
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            // Example: anchor at 5000 ms with age 100 s, now 17500 ms.
                            // wholeSeconds is 12, the new anchor is 17000 ms and the age 112 s.
                            // The 500 ms remainder stays on the clock for the next load instead of
                            // being rounded away.
                            val wholeSeconds = (elapsedRealtime - stored.elapsedRealtimeAtAnchorMillis) / 1000L
                            val bootCount = clock.bootCount()
                            FreshnessAnchor(
                                1000L * wholeSeconds + stored.elapsedRealtimeAtAnchorMillis,
                                stored.ageAtAnchorSeconds + wholeSeconds,
                                if (bootCount < 0L) stored.bootCount else bootCount,
                            )
                        }
                    // Written back only when the anchor moved and the caller allows it; a reader
                    // that passes false still gets the advanced anchor in its result.
                    if (advanced != stored && persistRollover) {
                        prefs.edit().putLong("entitlement_cert_anchor_elapsed_millis", advanced.elapsedRealtimeAtAnchorMillis)
                            .putLong("entitlement_cert_anchor_age_seconds", advanced.ageAtAnchorSeconds)
                            .putLong("entitlement_cert_anchor_boot_count", advanced.bootCount).apply()
                    }
                    advanced
                } else {
                    null
                }
            } else {
                null
            }

        // Remote config comes back from prefs with sentinels meaning unset. Empty strings become
        // null, limits below 1 become null, and the channel list drops empty entries, so an empty
        // stored value gives an empty list.
        val payChannels =
            prefs.getString("entitlement_pay_channels", "").orEmpty().split(',').filter { it.isNotEmpty() }
        val defaultPayChannel =
            prefs.getString("entitlement_default_pay_channel", "").orEmpty().takeIf { it.isNotEmpty() }
        val redeemEnabled = prefs.getBoolean("entitlement_redeem_enabled", true)
        val supportQrUrl =
            prefs.getString("entitlement_support_qr_url", "").orEmpty().takeIf { it.startsWith("https://") }
        val maxDevicesPerAccount = prefs.getInt("entitlement_max_devices_per_account", 0).takeIf { it >= 1 }
        val loggedInQuotaLimit =
            prefs.getLong("entitlement_logged_in_quota_limit_seconds", 0L).takeIf { it >= 1L }
        val accountQuotaLimit =
            prefs.getLong("entitlement_account_quota_limit_seconds", 0L).takeIf { it >= 1L }
        val deletionGraceDays = prefs.getInt("entitlement_account_deletion_grace_days", 0).takeIf { it >= 1 }
        val membershipMode = EntitlementUtil.readMembershipMode(prefs)
        val betaGroupQrUrl =
            prefs.getString("entitlement_beta_group_qr_url", "").orEmpty().takeIf { it.isNotEmpty() }
        val betaGroup =
            betaGroupQrUrl?.let { qrUrl ->
                val title = prefs.getString("entitlement_beta_group_title", "").orEmpty().takeIf { it.isNotEmpty() }
                val note = prefs.getString("entitlement_beta_group_note", "").orEmpty().takeIf { it.isNotEmpty() }
                val kind = prefs.getString("entitlement_beta_group_kind", "").orEmpty()
                BetaGroupInfo(
                    qrUrl,
                    title,
                    note,
                    if (!kind.isBlank() && kind != "membership") MembershipKind.FEEDBACK else MembershipKind.MEMBERSHIP,
                )
            }
        val labelZh = prefs.getString("entitlement_quota_usage_label_zh", "").orEmpty().takeIf { it.isNotEmpty() }
        val labelEn = prefs.getString("entitlement_quota_usage_label_en", "").orEmpty().takeIf { it.isNotEmpty() }
        // Null when both labels normalise to null, so an empty label pair is never published.
        val quotaUsageLabel =
            QuotaUsageLabel(LabelText.normalize(labelZh), LabelText.normalize(labelEn))
                .takeIf { it != QuotaUsageLabel(null, null) }
        val extras = lazy(PrefsReader(prefs, 22))
        val quotaSchedule = EntitlementUtil.readHeartbeatPrefs(prefs)
        val remote =
            MembershipUpdate(
                payChannels,
                defaultPayChannel,
                redeemEnabled,
                supportQrUrl,
                maxDevicesPerAccount,
                loggedInQuotaLimit,
                accountQuotaLimit,
                deletionGraceDays,
                membershipMode,
                betaGroup,
                quotaUsageLabel,
                extras.value,
                quotaSchedule,
            )

        // Rolled over under the ledger's own lock, the same lock applyCertificateResponse takes.
        // The period start read here therefore matches the totals used below.
        val periodStart =
            synchronized(usageLedger) {
                usageLedger.dropStaleAnchor()
                usageLedger.rollOverPeriod()
                usageLedger.periodStartSeconds
            }

        val withRemote: MembershipState
        // The certificate is trusted only while its age stays below the smaller of its own ttl and
        // a cap: 2592000 s for MEMBER, 604800 s otherwise. A MEMBER certificate with ttl 86400 and
        // age 90000 fails and takes the uncertified branch.
        if (signedCertificate != null && anchor != null &&
            signedCertificate.freshNow(anchor, clock) <
            min(signedCertificate.ttlSeconds, if (signedCertificate.tier == "MEMBER") 2592000L else 604800L)
        ) {
            // After a ledger rollover the certificate's period start differs from the ledger's.
            // resolveQuotaLimit then treats the signed limit as untrusted.
            val boundToPeriod = signedCertificate.resolveStartMillis() == periodStart
            val (quotaLimit, quotaPeriodTrusted) =
                resolveQuotaLimit(
                    signedCertificate.quotaLimitSeconds,
                    boundToPeriod && !usageClock.isAnchorMissing(),
                    true,
                )
            val now = clock.nowSeconds()
            // Membership needs tier MEMBER and either no expiry or an expiry after now. An expired
            // member certificate still supplies usage, limit and account id.
            val isMember =
                signedCertificate.tier == "MEMBER" &&
                    (signedCertificate.expiresAt == null || signedCertificate.expiresAt > now)
            // Within the certificate's own period the local ledger may have moved past the signed figure.
            val reportedQuotaUsed =
                if (boundToPeriod) {
                    // The larger figure wins, so a certificate that lags local accrual never
                    // lowers the shown usage: signed 300 s with ledger 420 s shows 420.
                    max(signedCertificate.quotaUsedSeconds, usageLedger.totalSeconds)
                } else {
                    usageLedger.totalSeconds
                }
            withRemote =
                MembershipState(
                    isMember,
                    signedCertificate.expiresAt,
                    reportedQuotaUsed,
                    quotaLimit,
                    prefs.getBoolean("entitlement_is_admin", false),
                        if (prefs.contains("entitlement_clock_skew_seconds")) {
                            prefs.getLong("entitlement_clock_skew_seconds", 0L)
                        } else {
                            null
                        },
                    hasAccount(),
                    if (hasAccount()) signedCertificate.accountId else null,
                    getCertRejection(),
                        prefs
                            .getString("entitlement_nickname", "")
                            .orEmpty()
                            .takeIf { it.isNotEmpty() },
                        prefs
                            .getString("entitlement_avatar_url", "")
                            .orEmpty()
                            .takeIf { it.isNotEmpty() },
                    isAccountBoundToPeriod(periodStart),
                    quotaPeriodTrusted,
                    if (quotaPeriodTrusted) usageClock.anchoredTime(periodStart) else null, 0,
                ).withUpdate(remote)
        } else {
            // Without a fresh certificate, the last adopted limit is reused, defaulting to 600 s.
            // It is trusted only if it was stored for the current ledger period while the usage
            // clock is anchored. present reports whether a limit was ever stored, and a trusted
            // period passes that flag through as the trust mark.
            val (quotaLimit, quotaPeriodTrusted) =
                resolveQuotaLimit(
                    prefs.getLong("entitlement_cert_quota_limit", 600L),
                    prefs.contains("entitlement_cert_quota_limit_period_start") &&
                        prefs.getLong("entitlement_cert_quota_limit_period_start", 0L) == periodStart &&
                        !usageClock.isAnchorMissing(),
                    prefs.contains("entitlement_cert_quota_limit"),
                )
            // Membership is false and the account id is withheld here, but the has-account flag,
            // admin flag, skew and profile are still read from prefs.
            withRemote =
                MembershipState(
                    false,
                    null,
                    usageLedger.totalSeconds,
                    quotaLimit,
                    prefs.getBoolean("entitlement_is_admin", false),
                        if (prefs.contains("entitlement_clock_skew_seconds")) {
                            prefs.getLong("entitlement_clock_skew_seconds", 0L)
                        } else {
                            null
                        },
                    hasAccount(),
                    null, getCertRejection(),
                        prefs
                            .getString("entitlement_nickname", "")
                            .orEmpty()
                            .takeIf { it.isNotEmpty() },
                        prefs
                            .getString("entitlement_avatar_url", "")
                            .orEmpty()
                            .takeIf { it.isNotEmpty() },
                    isAccountBoundToPeriod(periodStart),
                    quotaPeriodTrusted,
                    if (quotaPeriodTrusted) usageClock.anchoredTime(periodStart) else null, 0,
                ).withUpdate(remote)
        }

        // While a logout is pending, a cached certificate must not present this device as signed in.
        return if (pendingLogout && withRemote.hasAccount) {
            withRemote.copy(
                signedIn = false,
                accountId = null,
            )
        } else {
            withRemote
        }
    }

    /**
     * Adds one to the stored 401 count and drops any stored skew in the same edit, returning the
     * new count; the first call returns 1.
     */
    fun incrementConsecutive401(): Long {
        val next = prefs.getLong("entitlement_consecutive_401", 0L) + 1L
        prefs.edit().remove("entitlement_clock_skew_seconds").putLong("entitlement_consecutive_401", next).apply()
        return next
    }

    /**
     * Classifies a heartbeat refusal — true when the stored credentials were replaced by a new registration.
     *
     * A 401 whose signed timestamp lies outside the server's signing window is a clock problem, not a
     * credentials problem, so it never triggers re-registration.
     */
    suspend fun handleUnauthorizedHeartbeat(ve: HeartbeatRefusal): Boolean {
        // Any non-401 status resets the 401 streak and the skew marker and disarms
        // reregistrationPending, so only an unbroken run of 401s counts toward re-registration.
        if (ve.status != 401) {
            Log.w("EntitlementManager", "heartbeat refused: HTTP ${ve.status} ${ve.error}")
            clearClockSkewMarkers()
            reregistrationPending = false
            return false
        }

        // Without a signed timestamp the local clock stands in, so the skew is measured against
        // now.
        val signedAt = ve.signedAt ?: clock.nowSeconds()
        val serverTime = ve.serverTime
        val skewSeconds = serverTime?.let { it - signedAt }
        // The threshold of 295 s is 5 s inside the 300 s window named in the log. With server 1000
        // and signed 700 the gap is 300, so it counts as skew: the skew is stored for the state,
        // the streak is reset to 0, and no re-registration happens.
        if (serverTime != null && skewSeconds != null && abs(serverTime - signedAt) >= 295L) {
            Log.w(
                "EntitlementManager",
                "heartbeat 401 with a " + skewSeconds +
                    "s clock skew (server - signed timestamp), even after the server-time re-sign: outside the " +
                    "+/-300s signing window. Not a credentials problem; not re-registering.",
            )
            prefs.edit()
                .putLong("entitlement_clock_skew_seconds", skewSeconds)
                .putLong("entitlement_consecutive_401", 0L)
                .apply()
            return false
        }

        // Only 401s that the clock does not explain reach this count.
        val consecutive = incrementConsecutive401()

        // Credentials from the previous re-registration were refused too: back off for an hour.
        if (reregistrationPending) {
            reregistrationPending = false
            reregistrationBackoffStart = SystemClock.elapsedRealtime()
            logSink.invoke(
                "HEARTBEAT the credentials from the re-registration were refused too (401): not re-registering " +
                    "again for 60 min; heartbeats continue",
            )
        }
        // Within an hour of the backoff start every 401 returns false without re-registering.
        // After a reboot elapsedRealtime restarts and the difference turns negative, which falls
        // outside the range and lets registration through.
        reregistrationBackoffStart?.let { startedAt ->
            val elapsed = SystemClock.elapsedRealtime() - startedAt
            if (elapsed in 0L until 3600000L) {
                Log.w("EntitlementManager", "heartbeat 401 #$consecutive: re-registration is backed off after one that did not help")
                return false
            }
        }

        // Three consecutive credential 401s are needed; with counts 1 and 2 a registered device
        // only logs and waits.
        val secretRotationLikely = consecutive >= 3L
        Log.w(
            "EntitlementManager",
            "heartbeat 401 #$consecutive with a clock the server does not blame -- ${
                if (secretRotationLikely) "registering again (this mints a new device row and signs this device out until the user scans again)" else "waiting to see if it persists"
            }",
        )

        // An unregistered installation registers on its first such 401; a registered one waits for
        // the third.
        if (installation.isRegistered() && !secretRotationLikely) return false

        // A success arms reregistrationPending for the next 401. The streak is reset to 0 whether
        // or not registration worked.
        return registerDevice().also { registered ->
            if (registered) reregistrationPending = true
            if (prefs.contains("entitlement_consecutive_401")) {
                prefs.edit().putLong("entitlement_consecutive_401", 0L).apply()
            }
        }
    }

    /**
     * Verifies the signed certificate of a heartbeat response, decides whether it may be adopted, and only
     * then writes it together with the configuration the response carries.
     */
    fun applyCertificateResponse(
        expectedDeviceId: Long,
        response: AppConfig,
    ): ApplyResult {
        // The outcome is decided before anything is written. A verification failure, a wrong
        // device, a replay, a pending logout or a duplicate each maps to a status. That status's
        // flags then decide which of certificate, config and endpoints are written.
        val verified = certVerifier.parseEntitlement(response.payloadB64, response.signatureB64)

        val outcome: RemoteResult =
            if (verified is FailureResult) {
                // On an integrity mismatch no rejection is recorded; getCertRejection also returns
                // null on a mismatch, so nothing shows either way.
                if (integrityCheck.invoke() == VerifyResult.MISMATCH) {
                    Log.w("EntitlementManager", "entitlement certificate not adopted (integrity mismatch)")
                    RemoteResult(
                        EntitlementSuccess.UNVERIFIED_INTEGRITY_MISMATCH,
                        null,
                        null,
                    )
                } else {
                    val rejection =
                        when (verified.reason) {
                            FailureReason.SIGNATURE_OR_FORMAT -> {
                                Log.e(
                                    "EntitlementManager",
                                    "entitlement certificate DISCARDED: it does not verify against this build's embedded public " +
                                        "key (or did not parse). If this repeats on every heartbeat, this APK was built with the " +
                                        "wrong signing key and no user of it can ever become a member.",
                                )

                                CertRejection.SIGNATURE_OR_FORMAT_INVALID
                            }

                            FailureReason.PAYLOAD_TYPE -> {
                                Log.e(
                                    "EntitlementManager",
                                    "entitlement certificate DISCARDED: the signature is GOOD but the payload carries no \"typ\" tag " +
                                        "(or the wrong one). This build is fine -- this server predates domain separation: redeploy " +
                                        "relay-backend. Until then every member on this device falls back to the free tier.",
                                )

                                CertRejection.PAYLOAD_TYPE_MISSING_OR_WRONG
                            }
                        }

                    RemoteResult(EntitlementSuccess.UNVERIFIED, null, rejection)
                }
            } else {
                val certificate = (verified as SuccessResult).certificate
                val issuedFor = certificate.deviceId
                // A certificate for another device id rejects the whole response, with the
                // certificate kept only for reporting.
                if (issuedFor != expectedDeviceId) {
                    Log.e(
                        "EntitlementManager",
                        "entitlement certificate DISCARDED: issued for deviceId=" + issuedFor +
                            ", this device is deviceId=" + expectedDeviceId +
                            " -- nothing in this response is adopted, not even the endpoints config or the update descriptor",
                    )
                    RemoteResult(EntitlementSuccess.WRONG_DEVICE, certificate, CertRejection.WRONG_DEVICE)
                } else {
                    // The high-water mark holds the newest accepted issuedAt. Its MIN_VALUE
                    // default lets the first certificate pass; an older issuedAt is a replay, an
                    // equal one a duplicate.
                    val highWater = prefs.getLong("entitlement_issued_at_high_water", Long.MIN_VALUE)
                    val issuedAt = certificate.issuedAt
                    if (issuedAt < highWater) {
                        Log.e(
                            "EntitlementManager",
                            "entitlement certificate DISCARDED: issuedAt=" + issuedAt +
                                " is older than one this device already accepted (" + highWater +
                                ") -- a replayed response; nothing in it is adopted",
                        )
                        RemoteResult(EntitlementSuccess.REPLAYED, certificate, CertRejection.REPLAYED)
                    } else if (certificate.accountId != null &&
                        prefs.getBoolean("entitlement_pending_server_logout", false)
                    ) {
                        val boundAccountId = certificate.accountId
                        if (lastLogoutReportedAccountId != boundAccountId) {
                            lastLogoutReportedAccountId = certificate.accountId
                            Log.w(
                                "EntitlementManager",
                                "entitlement certificate NOT ADOPTED: it is still bound to an account while a logout is pending server confirmation; this device stays signed out (logged once per account)",
                            )
                        }
                        val status =
                            if (certificate.issuedAt == highWater) {
                                EntitlementSuccess.PENDING_LOGOUT_DUPLICATE
                            } else {
                                EntitlementSuccess.PENDING_LOGOUT
                            }
                        RemoteResult(status, certificate, null)
                    } else if (certificate.issuedAt == highWater) {
                        Log.i(
                            "EntitlementManager",
                            "entitlement certificate IGNORED: issuedAt=${certificate.issuedAt} equals the newest one this " +
                                "device already accepted -- a duplicate delivery or a replay of it; " +
                                "either way it says nothing new, so the freshness anchor keeps ageing",
                        )
                        RemoteResult(EntitlementSuccess.DUPLICATE, certificate, null)
                    } else {
                        RemoteResult(EntitlementSuccess.ADOPTED, certificate, null)
                    }
                }
            }

        val status = outcome.status
        // When the server marks the config unchanged, both config and endpoint writes are skipped,
        // whatever the status.
        val appliesConfig = status.appliesConfig && !response.configUnchanged
        val appliesEndpoints = status.appliesEndpoints && !response.configUnchanged

        // A rejection is stored even when nothing is adopted, so the cached state can show why. A
        // later successful adoption removes it.
        outcome.rejection?.let { rejection ->
            prefs
                .edit()
                .putString("entitlement_cert_rejection", rejection.name)
                .apply()
        }

        val adopted = outcome.certificate
        if (status.adoptsCertificate && adopted != null) {
            // The usage clock follows the certificate's signed issue time and billing period.
            val issuedAt = adopted.issuedAt
            val bounds = adopted.periodWindow()
            // Re-anchors the usage clock to the signed issue time, the current elapsed time and
            // the boot count, all in one edit under the clock's lock.
            synchronized(usageClock) {
                usageClock.checkBootCount = true
                val clockEditor =
                    usageClock.prefs.edit().putLong("usage_clock_anchor_server_epoch_seconds", issuedAt)
                        .putLong("usage_clock_anchor_elapsed_millis", usageClock.elapsedMillis())
                        .putLong("usage_clock_anchor_boot_count", (usageClock.bootCounter.invoke() as Number).toLong())
                if (bounds != null) {
                    clockEditor.putLong("usage_clock_period_starts_at", bounds.start)
                        .putLong("usage_clock_period_ends_at", bounds.end)
                } else {
                    clockEditor.remove("usage_clock_period_starts_at").remove("usage_clock_period_ends_at")
                }
                val issuedAtMillis = issuedAt * 1000L
                // Past the signed window, the start steps forward by whole window lengths from its
                // end. With start 1000, end 2000 and issuedAt 4500, the length is 1000 and the
                // quotient is 2, so the start is 2000 + 2000 = 4000.
                val lastPeriodStart =
                    if (bounds != null) {
                        val issuedAtSeconds = Math.floorDiv(issuedAtMillis, 1000L)
                        if (issuedAtSeconds >= bounds.end) {
                            val length = bounds.end - bounds.start
                            (issuedAtSeconds - bounds.end) / length * length + bounds.end
                        } else {
                            bounds.start
                        }
                    } else {
                        // Without signed bounds, PeriodPolicy derives the period from the issue
                        // time in milliseconds.
                        PeriodPolicy.periodStartOf(issuedAtMillis)
                    }
                clockEditor.putString("usage_clock_last_period", PeriodPolicy.formatPeriod(lastPeriodStart))
                clockEditor.apply()
            }

            val certificatePeriodStart = adopted.resolveStartMillis()
            val certificateUsed = adopted.quotaUsedSeconds
            // The ledger accrues its running segment first. Within the same period it keeps the
            // larger committed total: local 500 against certificate 450 keeps 500. A different
            // period replaces both the start and the total with the certificate's.
            synchronized(usageLedger) {
                usageLedger.dropStaleAnchor()
                usageLedger.rollOverPeriod()
                usageLedger.accrueSegment(true)
                if (certificatePeriodStart == usageLedger.periodStartSeconds) {
                    usageLedger.committedSeconds = max(usageLedger.committedSeconds, certificateUsed)
                } else {
                    usageLedger.periodStartSeconds = certificatePeriodStart
                    usageLedger.committedSeconds = certificateUsed
                }
                usageLedger.save()
            }

            if (appliesConfig) {
                logBetaGroupChange(response)
            }
            // The new certificate is stored with a fresh anchor of age 0 at now, and its issuedAt
            // becomes the high-water mark, so a redelivery of it comes back as a duplicate.
            val editor = prefs.edit()
            editor.putString("entitlement_cert_payload_b64", response.payloadB64)
                .putString("entitlement_cert_signature_b64", response.signatureB64)
                .putString("entitlement_cert_period", adopted.period)
                .putLong("entitlement_cert_period_start", adopted.resolveStartMillis())
                .putLong("entitlement_cert_quota_limit", adopted.quotaLimitSeconds)
                .putLong("entitlement_cert_quota_limit_period_start", adopted.resolveStartMillis())
                .putLong("entitlement_cert_anchor_elapsed_millis", SystemClock.elapsedRealtime())
                .putLong("entitlement_cert_anchor_age_seconds", 0L)
                .putLong("entitlement_cert_anchor_boot_count", clock.bootCount())
            editor.putLong("entitlement_issued_at_high_water", adopted.issuedAt)
            if (adopted.accountId != null) {
                // Records the period in which an account was bound; isAccountBoundToPeriod
                // compares against it.
                editor.putLong("entitlement_account_bound_period_start", adopted.resolveStartMillis())
            }
            // A certificate with no account shows that the server already dropped the binding, so
            // the pending-logout flag is cleared in the same edit.
            if (adopted.accountId == null && prefs.getBoolean("entitlement_pending_server_logout", false)) {
                logSink.invoke("LOGOUT pending logout no longer needed: the server no longer binds this device to an account")
                editor.remove("entitlement_pending_server_logout")
            }
            if (prefs.contains("entitlement_cert_rejection")) {
                editor.remove("entitlement_cert_rejection")
            }
            editor.putBoolean("entitlement_is_admin", response.isAdmin)
            if (appliesEndpoints) {
                response.endpoints?.let { endpointsApplier.adoptEndpoints(it) }
            }
            // A present update descriptor is accepted and an explicit absence withdraws the
            // heartbeat offer; if the response does neither, the store is left alone.
            if (appliesEndpoints) {
                val updateDescriptor = response.update
                if (updateDescriptor != null) {
                    updateDescriptorStore.accept(updateDescriptor)
                } else if (response.updateAbsent) {
                    updateDescriptorStore.dropHeartbeatOffer()
                }
            }
            if (appliesConfig) {
                writeRemoteConfig(editor, response)
            }
            // Blank profile fields are skipped rather than clearing the stored ones; only
            // loggedOut removes them.
            response.nickname?.takeUnless { it.isBlank() }?.let { editor.putString("entitlement_nickname", it) }
            response.avatarUrl?.takeUnless { it.isBlank() }?.let { editor.putString("entitlement_avatar_url", it) }
            // The sign-out is written into the same edit as the certificate, so both reach prefs
            // together on apply.
            if (response.loggedOut) {
                Log.i(
                    "EntitlementManager",
                    "server says this device is no longer bound to an account (loggedOut=true): clearing the local signed-in state",
                )
                editor.putBoolean("entitlement_has_account", false).remove("entitlement_nickname")
                    .remove("entitlement_avatar_url")
            }
            editor.apply()
            if (appliesConfig) {
                configChanged = true
            }
            return ApplyResult(adopted = true, accountId = adopted.accountId, certificate = adopted)
        }

        // Statuses that do not adopt may still write config and endpoints, and whether they do
        // depends only on the status flags. logBetaGroupChange runs before writeRemoteConfig so it
        // still sees the old values.
        if (appliesConfig) {
            logBetaGroupChange(response)
            val editor = prefs.edit()
            writeRemoteConfig(editor, response)
            editor.apply()
            configChanged = true
        }
        if (appliesEndpoints) {
            response.endpoints?.let { endpointsApplier.adoptEndpoints(it) }
            val updateDescriptor = response.update
            if (updateDescriptor != null) {
                updateDescriptorStore.accept(updateDescriptor)
            } else if (response.updateAbsent) {
                updateDescriptorStore.dropHeartbeatOffer()
            }
        }
        // A status that is not accepted returns REJECTED only after any config and endpoint writes
        // its flags allowed.
        if (!status.isAccepted) {
            return ApplyResult.REJECTED
        }
        // A status with reportsAccount returns the certificate's account id with adopted false,
        // and flags the plain duplicate case.
        if (status.reportsAccount && adopted != null) {
            return ApplyResult(
                adopted = false,
                accountId = adopted.accountId,
                duplicate = status == EntitlementSuccess.DUPLICATE,
            )
        }
        return ApplyResult.NO_CHANGE
    }

    fun hasAccount(): Boolean = prefs.getBoolean("entitlement_has_account", false)

    suspend fun refreshEntitlement() {
        runHeartbeatRound()
    }

    suspend fun refreshNow(registerIfNeeded: Boolean) {
        // Runs RefreshRound on the IO dispatcher and passes registerIfNeeded through to it.
        withContext(ioDispatcher, RefreshRound(null, this, registerIfNeeded))
    }

    /**
     * Logs a change of the membership mode or of the beta-group QR code compared with the stored config.
     */
    fun logBetaGroupChange(cfg: AppConfig) {
        // Compares the response with the values still in prefs, so it must run before
        // writeRemoteConfig overwrites them; both call sites call it first.
        val currentMode = cfg.membershipMode
        val currentUrl = cfg.betaGroup?.qrUrl.orEmpty()
        val loggedUrl =
            prefs.getString(
                "entitlement_beta_group_qr_url",
                "",
            ).orEmpty()
        if (currentMode == EntitlementUtil.readMembershipMode(prefs) && currentUrl == loggedUrl) return
        val label =
            when (currentMode) {
                MembershipMode.PURCHASE -> "purchase"
                MembershipMode.BETA_GROUP -> "beta_group"
            }
        logSink.invoke(
            "MEMBERSHIP mode=$label qr=${if (currentUrl.isEmpty()) "absent" else "configured"}",
        )
    }

    fun logPendingLogoutStill(
        reason: String,
        diagnostic: String,
    ) {
        // Deduplicates on the reason alone; a changed diagnostic suffix with the same reason logs
        // nothing.
        if (reason == lastLogoutFailureReason) return
        lastLogoutFailureReason = reason
        logSink.invoke(
            "LOGOUT pending logout still unconfirmed: $reason$diagnostic" +
                "; retrying before the next heartbeat (logged again only when this changes)",
        )
    }

    /**
     * Runs ManagerStep on IO, then the caller's heartbeat sender, then one heartbeat round. A
     * second round follows after 1100 ms only if that round asks for a retry and the logout is
     * still pending.
     */
    suspend fun runPendingLogoutLoop(sendHeartbeat: suspend () -> Any?) {
        withContext(ioDispatcher, ManagerStep(this, null, 1))
        sendHeartbeat.invoke()
        val outcome = runHeartbeatRound()
        if (!outcome.shouldRetry || !pendingLogout) return
        delay(1100L)
        runHeartbeatRound()
    }

    suspend fun fetchEntitlement(): Boolean =
        withContext(ioDispatcher, HeartbeatRound(null, this, false)).adopted

    fun writeRemoteConfig(editor: SharedPreferences.Editor, response: AppConfig) {
        // Writes into the caller's editor without applying, so the config lands in the same edit
        // as whatever the caller stores.
        MembershipUpdate(
            response.payChannels,
            response.defaultPayChannel,
            response.redeemEnabled,
            response.supportQrUrl,
            response.maxDevicesPerAccount,
            response.loggedInQuotaLimitSeconds,
            response.accountQuotaLimitSeconds,
            response.deletionGraceDays,
            response.membershipMode,
            response.betaGroup,
            response.quotaUsageLabel,
            response.quotaPeriodCopy,
            response.heartbeatCadence,
        ).applyTo(editor)
        val configVersion = response.configVersion
        // A response with no config version removes both the stored version and its receipt time.
        if (configVersion == null) {
            editor.remove("entitlement_config_version").remove("entitlement_config_received_at")
            return
        }
        editor.putString("entitlement_config_version", configVersion)
            .putLong("entitlement_config_received_at", clock.nowSeconds())
    }

    suspend fun registerDevice(): Boolean {
        var androidId = installation.androidId
        // Blank ids and the id shared by many broken devices fall back to a random per-install id.
        if (androidId.isBlank() || androidId == "9774d56d682e549c") {
            // The random id is persisted on first use, so later registrations from this install
            // present the same id.
            val store = installation.store.prefs
            androidId = store.getString("installation_id", null)
                ?: UUID.randomUUID().toString().also { store.edit().putString("installation_id", it).apply() }
        }
        val fingerprint = installation.fingerprint.value
        // With a fingerprint, the digest covers the id bytes, one byte 10 as a separator, then the
        // fingerprint bytes. A 16-byte id with a 32-byte fingerprint gives 49 input bytes.
        val digest =
            if (fingerprint == null) {
                IdDigest.of(androidId.toByteArray(Charsets.UTF_8))
            } else {
                val bytes = androidId.toByteArray(Charsets.UTF_8)
                val length = bytes.size
                val withSeparator = bytes.copyOf(length + 1)
                withSeparator[length] = 10
                val prefixLength = withSeparator.size
                val combined = withSeparator.copyOf(prefixLength + fingerprint.size)
                System.arraycopy(fingerprint, 0, combined, prefixLength, fingerprint.size)
                IdDigest.of(combined)
            }
        val result: RegistrationResult = withContext(ioDispatcher, AirPlayLaunchTask(this, digest, null, 1) as suspend CoroutineScope.() -> RegistrationResult)
        when (result) {
            is RegistrationSucceeded -> {
                // Stores the new device id and secret, clears the skew markers and updates both
                // flows, so observers see the new registration at once.
                installation.store.prefs.edit().putLong("device_id", result.deviceId)
                    .putString("secret", result.secret).apply()
                clearClockSkewMarkers()
                deviceIdFlow.value = result.deviceId
                registeredFlow.value = true
                Log.i("EntitlementManager", "registered as deviceId=${result.deviceId}")
                return true
            }
            is RegistrationRefused ->
                Log.w(
                    "EntitlementManager",
                    "registration refused: HTTP ${result.status} ${result.message}" +
                        " -- this device stays FREE until it succeeds",
                )
            is RegistrationUnreachable ->
                Log.w(
                    "EntitlementManager",
                    "registration unreachable (${result.reason}) -- this device stays FREE until it succeeds",
                )
        }
        // A refusal or an unreachable server only logs. The caller gets false, and the stored
        // credentials stay as they were.
        return false
    }

    suspend fun registerIfUnregistered() {
        if (installation.isRegistered()) return
        registerDevice()
    }

    /**
     * Reports the ledger total unless the stored certificate's period differs from the sample's.
     * With certificate start 1000 and ledger start 2000, this heartbeat reports 0. With no stored
     * period at all, the total is reported.
     */
    fun reportableUsageSeconds(sample: UsageSnapshot): Long {
        val ledgerPeriodStart = sample.periodStartSeconds
        val certificatePeriodStart: Long? =
            if (prefs.contains("entitlement_cert_period_start")) {
                prefs.getLong("entitlement_cert_period_start", 0L)
            } else {
                prefs.getString("entitlement_cert_period", null)?.let { PeriodPolicy.parseLastPeriod(it) }
            }
        if (certificatePeriodStart != null && certificatePeriodStart != ledgerPeriodStart) {
            Log.i(
                "EntitlementManager",
                "heartbeat straddles a period boundary (certificate period start=" + certificatePeriodStart +
                    ", ledger period start=" + ledgerPeriodStart +
                    "): reporting 0 s for this one heartbeat so last period's total cannot be booked against this one.",
            )
            return 0L
        }
        return sample.totalSeconds
    }

    suspend fun retryPendingLogout(deviceId: Long, secret: String) {
        // Holds logoutMutex, the lock a sign-in also holds, so a retry cannot interleave with a
        // login. While the hold is active the logout is not sent at all.
        logoutMutex.withLock {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val holdUntil = logoutHoldUntilElapsed
            val holdLogged = logoutHoldLogged
            if (elapsedRealtime < holdUntil) {
                if (!holdLogged) {
                    logoutHoldLogged = true
                    logSink.invoke("LOGOUT pending logout held: a login is in progress and may already have bound a new account (logged again only after the hold ends)")
                }
            } else {
                if (holdLogged) {
                    logoutHoldLogged = false
                    logSink.invoke("LOGOUT pending logout hold ended: re-sending again before each heartbeat")
                }
                sendLogout(deviceId, secret)
            }
        }
    }

    fun sendLogout(deviceId: Long, secret: String) {
        val result: LogoutResult = registrationClient.logout(deviceId, secret)
        when (result) {
            // A confirmation and an unauthorized reply both fall through and clear the pending
            // flag. A refusal or no response returns early and leaves the flag set for the next
            // retry.
            LogoutConfirmed, LogoutUnauthorized -> Unit
            is LogoutRefused -> {
                logPendingLogoutStill("HTTP ${result.status} ${result.message}", "")
                return
            }
            is LogoutUnreachable -> {
                logPendingLogoutStill("no response", " (${result.reason})")
                return
            }
        }
        val editor = prefs.edit()
        editor.remove("entitlement_pending_server_logout")
        editor.apply()
        lastLogoutFailureReason = null
        logSink.invoke(
            "LOGOUT pending logout confirmed by the server (" + (if (result == LogoutConfirmed) "2xx" else "401") + ")",
        )
    }

    /**
     * Runs one HeartbeatRound on the IO dispatcher and returns its outcome.
     */
    suspend fun runHeartbeatRound(): HeartbeatOutcome =
        withContext(ioDispatcher, HeartbeatRound(null, this, true))

    /**
     * Runs a heartbeat, then keeps polling with growing delays while the membership state is unchanged.
     */
    suspend fun pollUntilStateChanges() {
        // Only membership and expiry are compared, so usage changes do not stop the poll. With
        // delays of 1100, 2000, 5000 and 10000 ms there are at most five rounds, spread over 18.1
        // s plus the time the rounds take.
        val before = state.value.let { Pair(it.isMember, it.expiresAt) }
        runHeartbeatRound()
        for (delayMillis in SETTLE_DELAYS_MILLIS) {
            val current = state.value
            if (Pair(current.isMember, current.expiresAt) != before) return
            delay(delayMillis)
            runHeartbeatRound()
        }
    }

    /**
     * pollUntilStateChanges as its Java frame (PagedCollectionContinuation) enters it: the first entry starts the poll
     * with the frame as its completion; the frame's re-entry once the poll has ended (its top bit set) gives the
     * poll's outcome.
     */
    fun watchQuotaChanges(frame: PagedCollectionContinuation): Any? {
        // Int.MIN_VALUE is the top bit. Masking with Int.MAX_VALUE clears it before the stored
        // result is checked.
        if (frame.stateFlags and Int.MIN_VALUE != 0) {
            frame.stateFlags = frame.stateFlags and Int.MAX_VALUE
            ResultUtil.throwOnFailure(frame.result)
            return Unit
        }
        return (suspend { pollUntilStateChanges() }).startCoroutineUninterceptedOrReturn(frame)
    }

    fun getCertRejection(): CertRejection? {
        // An unknown stored name maps to null instead of throwing as valueOf would.
        if (integrityCheck.invoke() == VerifyResult.MISMATCH) return null
        val name = prefs.getString("entitlement_cert_rejection", null) ?: return null
        return CertRejection.entries.firstOrNull { it.name == name }
    }

    companion object {
        @JvmField
        val SETTLE_DELAYS_MILLIS: List<Long> = listOf(1100L, 2000L, 5000L, 10000L)

        /**
         * An untrusted period never lowers the limit below the 600 s floor and never marks it trusted.
         */
        @JvmStatic
        fun resolveQuotaLimit(
            limit: Long,
            periodTrusted: Boolean,
            present: Boolean,
        ): Pair<Long, Boolean> =
            if (periodTrusted) {
                // A trusted period returns (limit, present). Untrusted limits are raised to the
                // floor: 300 gives (600, false), while 1200 gives (1200, false).
                Pair(limit, present)
            } else {
                Pair(max(limit, 600L), false)
            }

        /**
         * Turns a sync outcome into a short log phrase; a missing scheduled time prints as
         * unknown.
         */
        @JvmStatic
        fun describeSyncOutcome(outcome: SyncOutcome): String =
            when (outcome) {
                is SyncScheduled -> "scheduled at=" + (outcome.scheduledAt ?: "unknown")
                SyncLoginRequired -> "login_required"
                SyncCredentialsRejected -> "credentials_rejected (401, not a clock skew): signed out locally"
                is SyncError -> "error status=" + outcome.status + " error=" + outcome.error
                is SyncNetworkFailure -> "network_failure"
            }
    }
}
