/*
 * Runs a QR-code login: start cancels any running attempt and launches a new one, which clears the
 * stored account and asks the backend for a pairing. With that pairing it either shows a web QR
 * and polls its status, or hands the SDK parameters to the WeChat SDK and waits for its callback.
 * A confirmed login saves the tokens, publishes ConfirmedAccount and sends a heartbeat whose end
 * releases awaitRelease. Attempt numbers and QR generations, read and changed inside the
 * synchronized methods, let results from cancelled attempts be told apart from the current one.
 * loginState_, canShowState_ and confirmState_ are the read-only flows for the screen, the last
 * being a per-second countdown.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.coroutineContext

// QrLoginController.kt — 微信扫码登录流程
//
// 开窗 [start] / 关窗 [stop] 驱动流程；界面订阅 [loginState_] 展示当前登录状态。
// 后端返回 web 模式时直接展示二维码并轮询登录结果；sdk 模式时通过 [WeChatAuthController] 拉起微信 SDK 授权。

/**
 * 扫码登录流程控制器。
 *
 * @param scope     启动各协程所用的作用域。
 * @param deviceId  本机 device_id，写入启动日志。
 * @param wechatSdk 微信 SDK 授权句柄的管理者。
 * @param logger    日志输出。
 * @param platform  非 [NoPlatform] 时在构造后启动一个协程。
 */
class QrLoginController(
    @JvmField val scope: CoroutineScope,
    @JvmField val repository: SessionLauncher,
    private val config: ClientBinding,
    @JvmField val deviceId: Long,
    @JvmField val appId: String,
    private val store: EntitlementManager,
    private val wechatSdk: WeChatAuthController,
    private val qrApi: SessionFactoryRef,
    @JvmField val logger: OneArgFunction,
    @JvmField val platform: AnalyticsSink,
    @JvmField val sceneKey: String,
    private val analytics: TwoArgFunction,
) {

    @Suppress("unused")
    val shortDelayMillis: Long = 2000

    /** 后端未给出有效过期时间时的默认二维码窗口。 */
    private val qrWindowMillis: Int = 120_000

    /** sdk 模式下，在这段时间内既无二维码也无结果则放弃本次尝试。 */
    private val sdkNoQrTimeoutMillis: Short = 30_000

    /** 二维码状态轮询间隔。 */
    private val pollIntervalMillis: Short = 3000

    /**
     * With true, refreshStatus treats only status values below 1 as showable; with false, only
     * values below 0.
     */
    val strictMode: Boolean = true

    /**
     * Dispatcher used only for the call that creates the pairing in startServerLoginDelay.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default

    /**
     * Source of wall-clock time for the countdown deadline in runWithWatchdog and the SDK event
     * timestamps.
     */
    @JvmField val clock: Clock = Clock.DEFAULT

    // ---- 状态 --------------------------------------------------------------------------------

    val loginState: MutableStateFlow<AccountResult> = MutableStateFlow(LoginStateEmpty)
    /** 对外只读被 UI 订阅。 */
    val loginState_: StateFlow<AccountResult> = loginState.asStateFlow()

    /** 当前尝试的序号；旧尝试的回调据此被忽略。 */
    var attemptCount = 0
    /** 每次新二维码递增。 */
    private var qrGeneration = 0
    /**
     * Job of the running attempt; launchAttempt, confirmLogin and stop cancel it so at most one
     * attempt loop is active.
     */
    private var loopJob: Job? = null

    /**
     * Cancelled and cleared by start, stop and a confirmation from a superseded attempt.
     */
    var confirmJob: Job? = null

    /**
     * Last value passed to refreshStatus.
     */
    var statusCode: Int = 0

    /**
     * Whether the screen may be shown, recomputed from the status in refreshStatus.
     */
    private val canShowState: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val canShowState_: StateFlow<Boolean> = canShowState.asStateFlow()

    /** 登录后的心跳结束后置为 true。 */
    private val idleState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** [runWithWatchdog] 运行期间的剩余毫秒数，结束后为 null。 */
    private val confirmState: MutableStateFlow<Long?> = MutableStateFlow(null)
    val confirmState_: StateFlow<Long?> = confirmState.asStateFlow()

    /** [runWithWatchdog] 的调用序号。 */
    private var retryCount = 0

    // ---- 生命周期 ----------------------------------------------------------------------------

    init {
        if (platform != NoPlatform) {
            // attach runs in a launched coroutine, so it starts only after the constructor has
            // returned.
            scope.launch { platform.attach(this@QrLoginController) }
        }
    }

    /** 等待登录心跳结束，最多等待 [timeoutMillis] 毫秒。 */
    suspend fun awaitRelease(timeoutMillis: Long) {
        // Returns normally both when the heartbeat has ended and when the wait times out, so the
        // caller cannot tell which happened.
        withTimeoutOrNull(timeoutMillis) { idleState.first { it } }
    }

    /** 取消上一轮尝试并开始新一轮：回到加载状态后重新请求二维码。 */
    @Synchronized
    fun launchAttempt() {
        // Each step resets state the new attempt relies on: cancelling the loop and releasing the
        // SDK handle stops the old attempt, clearing confirmState removes its countdown, and
        // resetting idleState makes awaitRelease wait for the new heartbeat.
        loopJob?.cancel()
        wechatSdk.release()
        confirmState.value = null
        idleState.value = false
        loginState.value = LoginStateInitial
        // Bumping the generation makes a heartbeat started for an earlier QR leave idleState alone
        // in releaseAfterHeartbeat.
        qrGeneration++
        attemptCount++
        val attempt = attemptCount
        // The attempt number captured here is what the attempt's callbacks later hand to
        // finishAttempt and confirmLogin to prove they are current.
        loopJob = LaunchUtil.launchDefault(scope, null, WatchStateCoroutine(this, attempt, null, 1), 3)
    }

    /**
     * Order matters: tokens are stored first, then the login is confirmed and the QR generation
     * captured, then the heartbeat is sent, and only if no newer QR appeared meanwhile is
     * awaitRelease released.
     */
    suspend fun completeLogin(
        attempt: Int,
        userId: Long,
        token: String?,
        refreshToken: String?,
        resolveUserId: () -> Long,
    ) {
        withContext(Dispatchers.IO) {
            store.saveLogin(userId, token, refreshToken)
            val generation = confirmLogin(attempt, ConfirmedAccount(null, resolveUserId(), null))
            repository.sendHeartbeat(deviceId)
            releaseAfterHeartbeat(generation)
        }
    }

    /**
     * 登录已确认。若确认来自较早的尝试，则先停掉当前尝试。
     *
     * @return 当前的二维码代数。
     */
    @Synchronized
    fun confirmLogin(attempt: Int, confirmed: ConfirmedAccount): Int {
        // Example: attemptCount is 3 and the polling loop of attempt 2 reports a confirmation;
        // attemptCount becomes 4, so anything attempt 3 still reports is dropped by finishAttempt,
        // and the screen still switches to the confirmed account.
        if (attempt != attemptCount) {
            logger.invoke("QR-LOGIN a superseded attempt confirmed the login; stopping the current attempt")
            attemptCount++
            val job = loopJob
            if (job != null) {
                job.cancel()
                wechatSdk.release()
            }
            loopJob = null
            confirmJob?.cancel()
            confirmJob = null
            confirmState.value = null
        }
        loginState.value = confirmed
        return qrGeneration
    }

    /** sdk 出错时先用心跳探测是否其实已登录，探测不到才以 [failure] 结束。 */
    suspend fun recoverWithHeartbeat(
        message: String,
        probe: suspend () -> Long?,
        attempt: Int,
        label: String = "network failure",
        failure: LoginFailure = LoginFailure("network_failure"),
    ) {
        // The probe returns the server's user id when the session is in fact logged in, which
        // turns an SDK error into a normal completion.
        logger.invoke("QR-LOGIN sdk-code $label: $message; probing with a heartbeat before giving up")
        val userId = probe()
        if (userId == null) {
            logger.invoke("QR-LOGIN sdk-code $label: $message")
            // finishAttempt drops the failure if a newer attempt has started meanwhile.
            finishAttempt(attempt, failure)
            return
        }
        // No tokens are available on this path, so only the probed user id is stored and
        // confirmed.
        completeLogin(attempt, userId, null, null) { userId }
    }

    @Synchronized
    fun releaseAfterHeartbeat(generation: Int) {
        // Only the heartbeat belonging to the QR that is still current may set idleState.
        if (generation == qrGeneration) {
            idleState.value = true
            return
        }
        logger.invoke("QR-LOGIN login heartbeat finished after a newer QR was shown; not releasing that one")
    }

    // ---- 二维码轮询 --------------------------------------------------------------------------

    suspend fun qrPollLoop(key: String, timeout: Long, gen: Int) {
        var scanned = false
        var finished = false
        // Each round waits the poll interval before asking, so the first request goes out 3000 ms
        // after the QR is shown; the block yields the final confirmed flag, or null when the
        // window elapses first.
        val result = withTimeoutOrNull(timeout) {
            var confirmed: Boolean? = null
            while (confirmed == null) {
                delay(pollIntervalMillis.toLong())
                val status = repository.pollQrLogin(key)
                if (status.scanned) {
                    scanned = true
                }
                if (status.finished) {
                    finished = true
                    confirmed = status.confirmed
                    if (status.confirmed) {
                        // gen here is the attempt number from startServerLoginDelay, so a
                        // confirmation from an outdated loop still confirms but stops the current
                        // attempt.
                        confirmLogin(gen, ConfirmedAccount(null, status.userId, null))
                    } else {
                        finishAttempt(gen, LoginFailure(status.error))
                    }
                }
            }
            confirmed
        }
        // 超时且轮询没有自行给出结果时才显示超时
        if (result == null && !finished) {
            val ms = timeout
            val shortKey = key.take(8)
            logger.invoke("QR-LOGIN poll timed out after $ms ms sceneId=$shortKey")
            loginState.value = LoginTimeout
        }
    }

    /** 探测登录心跳，返回服务端报告的第一个用户 id；超时或出错时返回 null。 */
    suspend fun heartbeatProbe(qrToken: String): Long? {
        // CancellationException is rethrown so that cancelling the caller is not turned into a
        // null probe result.
        return try {
            val ids = withTimeoutOrNull(8_000) { repository.sendHeartbeat(deviceId) }
            if (ids == null) {
                logger.invoke("QR-LOGIN $qrToken heartbeat probe timed out after 8000 ms")
                null
            } else {
                // An empty id list also yields null, which callers treat as not logged in.
                ids.firstOrNull()
            }
        } catch (t: CancellationException) {
            throw t
        } catch (t: Throwable) {
            logger.invoke("QR-LOGIN $qrToken heartbeat probe failed: ${t.message}")
            null
        }
    }

    /** 只有当前尝试的结果会写入界面状态。 */
    @Synchronized
    fun finishAttempt(attempt: Int, state: AccountResult) {
        if (attempt != attemptCount) {
            logger.invoke(
                "QR-LOGIN a superseded attempt ended as " + state.javaClass.simpleName +
                    "; leaving the screen alone"
            )
            return
        }
        // Reached only when the attempt number still matches, so a cancelled attempt cannot
        // overwrite the screen of a newer one.
        loginState.value = state
    }

    // ---- 创建二维码 --------------------------------------------------------------------------

    suspend fun startServerLoginDelay(attempt: Int) {
        withContext(Dispatchers.IO) {
            // The stored account is cleared on the IO dispatcher before any pairing is requested.
            store.clearAccount(false)
        }
        val result: PairingOutcome = withContext(dispatcher) {
            SuspendAction(this@QrLoginController, null, 8).m(Unit) as PairingOutcome
        }
        when (result) {
            is ScenePairResult -> {
                val sceneId = result.sceneId
                val mode = result.mode
                val expiresSeconds = result.expiresInSeconds
                // 比后端声明的过期时间提前 10 秒结束，但至少 15 秒
                val windowMs = if (expiresSeconds in 1L..3_600L) {
                    (expiresSeconds * 1000L - 10_000L).coerceAtLeast(15_000L)
                } else {
                    // Example: expiresInSeconds 120 gives 110000 ms, 20 gives 10000 raised to
                    // 15000 ms, and 0 or 7200 fall back to the 120000 ms default.
                    qrWindowMillis.toLong()
                }
                val shortId = sceneId.take(8)
                logger.invoke("QR-LOGIN qr-create ok mode=$mode sceneId=$shortId expiresInSeconds=$expiresSeconds windowMillis=$windowMs")
                when (mode) {
                    PairMode.WEB -> {
                        val content = result.qrContent ?: run {
                            logger.invoke("QR-LOGIN qr-create web mode without qrContent; treating as a bad response")
                            loginState.value = LoginFailure("network_failure")
                            return
                        }
                        loginState.value = QrShown(sceneId, content)
                        // The poll loop and the countdown share windowMs, so the countdown reaches
                        // 0 as the poll times out.
                        runWithWatchdog(windowMs) { qrPollLoop(result.sceneId, windowMs, attempt) }
                    }
                    PairMode.SDK -> {
                        val sdk = result.sdk ?: run {
                            logger.invoke("QR-LOGIN qr-create sdk mode without sdk params; treating as a bad response")
                            loginState.value = LoginFailure("network_failure")
                            return
                        }
                        runWithWatchdog(windowMs) { sendWeChatSdkRequest(sdk, windowMs, attempt) }
                    }
                }
            }
            is QrRejection -> {
                logger.invoke("QR-LOGIN qr-create rejected http=${result.status} error=${result.error} reason=${result.reason}")
                loginState.value = LoginFailure(result.error)
            }
            is QrFailure -> {
                logger.invoke("QR-LOGIN qr-create network failure: " + result.message)
                loginState.value = LoginFailure("network_failure")
            }
        }
    }

    // ---- 微信 SDK 授权 -----------------------------------------------------------------------

    suspend fun sendWeChatSdkRequest(params: SdkVersion, timeout: Long, attempt: Int) {
        // Unlimited capacity lets the SDK callback deliver results with trySend without ever
        // blocking or dropping them.
        val results = Channel<SdkAuthResult>(Channel.UNLIMITED)
        val lastEventAt = AtomicLong(clock.nowMillis())
        val sdk = wechatSdk
        val onResult: (SdkAuthResult) -> Unit = { result ->
            lastEventAt.set(clock.nowMillis())
            results.trySend(result)
        }
        // 先释放上一次的句柄，再为本次授权登记新的回调中转
        sdk.release()
        val relay = WeChatCallbackRelay(sdk.onResult)
        sdk.onCleanup.invoke(relay)
        sdk.request = relay
        WeChatAuthController.current = relay
        val accepted = sdk.diffDevOAuth.auth(
            params.appId,
            params.scope,
            params.nonceStr,
            params.timestamp,
            params.signature,
            WeChatAuthListener(onResult, sdk),
        )
        sdk.onResult.invoke("QR-LOGIN wechat-sdk auth(appId=${params.appId.take(4)}\u2026, scope=${params.scope}) accepted=$accepted")
        lastEventAt.set(clock.nowMillis())
        logger.invoke("QR-LOGIN sdk auth() returned $accepted")
        // When the SDK refuses to start, the attempt ends at once without waiting for any
        // callback.
        if (!accepted) {
            loginState.value = LoginFailure("sdk_start_failed")
            return
        }
        var noQr = false
        val result = withTimeoutOrNull(timeout) {
            // The first result must arrive within 30000 ms; if it does not and a QR is showing by
            // then, the wait continues until the overall window, otherwise the attempt is marked
            // as having produced no QR.
            withTimeoutOrNull(sdkNoQrTimeoutMillis.toLong()) { results.receive() }
                ?: if (loginState.value is QrShown) {
                    results.receive()
                } else {
                    noQr = true
                    null
                }
        }
        // The handle is released whatever the outcome, before the result is interpreted.
        wechatSdk.release()
        if (noQr) {
            logger.invoke(
                "QR-LOGIN sdk produced no QR and no terminal event within ${sdkNoQrTimeoutMillis.toLong()}" +
                    " ms; giving up on this attempt"
            )
            loginState.value = LoginFailure("sdk_no_qr")
            return
        }
        if (result == null) {
            logger.invoke("QR-LOGIN sdk attempt timed out after $timeout ms")
            loginState.value = LoginTimeout
            return
        }
        val code = result.code
        // Code 0 with an auth code exchanges it for a session on the IO dispatcher and completes
        // the login with its tokens; any other code is shown as a LoginError carrying that code.
        if (code == 0) {
            val authCode = result.authCode
            if (authCode != null) {
                withContext(Dispatchers.IO) {
                    val session = repository.loginWithSdkCode(authCode, deviceId)
                    completeLogin(attempt, session.userId, session.token, session.refreshToken) { session.userId }
                }
                return
            }
        }
        // 成功码却没有授权码时按 -1 报错
        if (code == 0) {
            loginState.value = LoginError(-1)
            return
        }
        loginState.value = LoginError(code)
    }

    fun refreshStatus(status: Int) {
        statusCode = status
        // Example with strictMode true: status 0 gives 0 < 1, so the screen may show; status 1 or
        // higher hides it.
        val shouldShow = status < (if (strictMode) 1 else 0)
        canShowState.value = shouldShow
    }

    /** 开始登录；已确认登录时忽略。 */
    @Synchronized
    fun start() {
        // A confirmed login is kept, so a repeated start cannot replace it with a new QR.
        if (loginState.value is ConfirmedAccount) {
            logger.invoke("QR-LOGIN start ignored: this login is already confirmed")
            return
        }
        logger.invoke("QR-LOGIN start deviceId=$deviceId httpTakeover=${HttpStackTakeover.installed}")
        confirmJob?.cancel()
        confirmJob = null
        // Status 0 re-enables showing the screen before the new attempt begins.
        refreshStatus(0)
        launchAttempt()
    }

    /** 停止登录：取消所有协程并释放微信 SDK 句柄。 */
    @Synchronized
    fun stop() {
        // Bumping the attempt number makes finishAttempt ignore results still arriving from the
        // cancelled attempt.
        attemptCount++
        loopJob?.cancel()
        loopJob = null
        confirmJob?.cancel()
        confirmJob = null
        wechatSdk.release()
        confirmState.value = null
    }

    // ---- 倒计时 ------------------------------------------------------------------------------

    /** 运行 [block]，期间在 [confirmState] 中倒数剩余时间；只有最近一次调用会在结束时清空它。 */
    suspend fun runWithWatchdog(timeoutMillis: Long, block: suspend () -> Unit) {
        val deadline = clock.nowMillis() + timeoutMillis
        retryCount++
        val gen = retryCount
        // The watchdog is launched as a child of the caller's job, so cancelling the caller also
        // stops the countdown; example: a 110000 ms window publishes 110000, then about 109000 a
        // second later, and stops at 0.
        val watchdog = CoroutineScope(coroutineContext).launch {
            while (true) {
                confirmState.value = (deadline - clock.nowMillis()).coerceAtLeast(0L)
                delay(1000L)
            }
        }
        try {
            block()
        } finally {
            watchdog.cancel()
            // If a later call has started in the meantime, its countdown is left in place instead
            // of being cleared.
            if (gen == retryCount) {
                confirmState.value = null
            }
        }
    }
}
