package unnamed

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageInstaller
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The self-update controller: it takes the signed update manifest (from GET /v1/update or from a
 * heartbeat), refuses it unless its signature verifies with this build's config-signing key, and
 * past that check downloads the APK, checks its size, sha256 and versionCode, and hands it to the
 * package installer. Downloads wait while a cast is running.
 */
class UpdateController(
    context: Context,
    @JvmField val scope: CoroutineScope,
    private val http: OkHttpClient,
    private val logSink: (String) -> Unit,
    /** The server-anchored clock, in epoch seconds. */
    @JvmField val clock: TimeProvider,
    /** True while a cast is running: a staged update is parked instead of downloading. */
    @JvmField val castingActive: StateFlow<Boolean>,
    @JvmField val api: BillingApiClient,
    private val prefs: SharedPreferences,
    /** The last server configuration: the update descriptor its heartbeat carried, if any. */
    appConfig: AppConfig?,
    /** This build's config-signing key (SPKI, base64). None is built in, so every manifest is refused. */
    @JvmField val configSigningKey: String = "",
) {
    private val context: Context = context.applicationContext ?: context

    @JvmField val launchContext: CoroutineContext = Dispatchers.IO
    /** Where the manual update check runs (CoroutineTaskLambda kind 14). */
    val dispatcher: CoroutineContext get() = launchContext

    @JvmField val logger: OneArgFunction = object : OneArgFunction {
        override fun invoke(obj: Any?): Any? {
            logSink(obj.toString())
            return Unit
        }
    }

    /** Null while the build has no usable config-signing key: nothing then verifies. */
    @JvmField val verifier: MultiTypeHolder? =
        if (configSigningKey.isBlank()) null else runCatching { MultiTypeHolder(configSigningKey, 1.toByte()) }.getOrNull()

    private val _state = MutableStateFlow<PendingUpdateSource>(UpdateIdle)
    @JvmField val state: StateFlow<PendingUpdateSource> = _state

    private val _prompts =
        MutableSharedFlow<Intent>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /** The installer's confirmation screens, for the activity to show. */
    val prompts: SharedFlow<Intent> = _prompts

    /** The update handed to the installer whose result has not come back yet. */
    @JvmField @Volatile var pendingUpdate: PendingUpdate? = null

    /** The update descriptor the last heartbeat delivered. */
    @JvmField @Volatile var heartbeatOffer: UpdateHeartbeat? = appConfig?.update ?: storedOffer()

    /** A staged update parked while casting. */
    @JvmField @Volatile var deferredUpdate: PendingUpdate? = null

    @JvmField @Volatile var downloadJob: Job? = null

    /** The versionCode whose cached APK is in use (downloading or installing). */
    @JvmField @Volatile var activeVersion: Int? = null

    /** The update whose installer confirmation the activity has shown: held until the activity is back in the foreground. */
    @JvmField @Volatile var installingVersionCode: Int? = null
    @JvmField @Volatile var installingUpdate: PendingUpdate? = null

    private val statusAction = this.context.packageName + ".UPDATE_INSTALL_STATUS"

    fun log(message: String) = logSink(message)

    private fun storedOffer(): UpdateHeartbeat? {
        val payload = prefs.getString("update_offer_payload", null) ?: return null
        return UpdateHeartbeat(payload, prefs.getString("update_offer_signature", null) ?: "")
    }

    fun installedVersionCode(): Long =
        try {
            context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
        } catch (e: Exception) {
            0L
        }

    @JvmField val checkSignature: ia1 = object : ia1 {
        override fun invoke(payload: Any?, signature: Any?): Any? =
            verifier?.verifySignature(payload as kotlin.ByteArray, signature as kotlin.ByteArray) ?: false
    }

    fun nowMs() = (clock.invoke() as Number).toLong() * 1000L

    /** Returns the offer's update when it verifies and is valid; a refused offer is logged and gives null. */
    fun recordOffer(offer: UpdateHeartbeat, nowSeconds: Long): PendingUpdate? {
        val result = UpdateChecker.parseManifest(offer.payloadB64, offer.signatureB64, true, configSigningKey,
            checkSignature, installedVersionCode().toInt(), nowSeconds * 1000L, true)
        if (result is ManifestAccepted) return result.update
        log("UPDATE heartbeat descriptor refused: " + (result as ManifestRejected).reason)
        return null
    }

    /** The versionCode a verified offer names, older than the installed one or not; null when it does not verify. */
    fun versionCodeOf(offer: UpdateHeartbeat): Int? {
        val result = UpdateChecker.parseManifest(offer.payloadB64, offer.signatureB64, true, configSigningKey,
            checkSignature, installedVersionCode().toInt(), nowMs(), true)
        return when (result) {
            is ManifestAccepted -> result.update.versionCode
            is ManifestRejected -> result.versionCode
            else -> null
        }
    }

    fun persistState() {
        val offer = heartbeatOffer
        val editor = prefs.edit()
        if (offer == null) {
            editor.remove("update_offer_payload").remove("update_offer_signature")
        } else {
            editor.putString("update_offer_payload", offer.payloadB64).putString("update_offer_signature", offer.signatureB64)
        }
        editor.apply()
    }

    /** Drops the update in hand (rolled back or withdrawn by the server) with its download and cached APK. */
    @Synchronized
    fun withdrawPending() {
        val update = _state.value.current() ?: deferredUpdate
        deferredUpdate = null
        downloadJob?.cancel()
        downloadJob = null
        if (update != null) {
            log("UPDATE withdrawing version " + update.versionCode)
            cachedFile(update).delete()
        }
        activeVersion = null
        _state.value = UpdateIdle
    }

    fun recheck() {
        scope.launch(launchContext) { check() }
    }

    /** Checks once, then starts a parked update whenever casting ends. */
    suspend fun run() {
        check()
        castingActive.collect { casting ->
            val parked = deferredUpdate
            if (!casting && parked != null) {
                deferredUpdate = null
                log("UPDATE casting ended: starting the parked update " + parked.versionCode)
                stage(parked)
            }
        }
    }

    /** Fetches the manifest (the server's, or the heartbeat's when the server has none) and stages a verified newer build. */
    suspend fun check(): UpdateCheckResult? {
        val answer = withContext(launchContext) { api.checkForUpdate() }
        val offer = when (answer) {
            is UpdateAvailable -> answer.update as UpdateHeartbeat
            is NoUpdateAvailable -> heartbeatOffer
            else -> null
        }
        if (offer == null) {
            log("UPDATE check: no usable descriptor ($answer)")
            return null
        }
        val result = UpdateChecker.checkForUpdate(offer.payloadB64, offer.signatureB64, true, configSigningKey,
            checkSignature, installedVersionCode().toInt(), installedSha256(), nowMs())
        when (result) {
            is UpdateCheckFailed -> log("UPDATE check: descriptor ignored: " + result.reason)
            is UpdateAvailable -> stage(result.update as PendingUpdate)
            is SameVersionUpdate -> stage(result.update)
            else -> log("UPDATE check: up to date")
        }
        return result
    }

    /** Starts the download of a verified update, or parks it while casting. */
    @Synchronized
    fun stage(update: PendingUpdate) {
        if (UpdateChecker.isSameRelease(_state.value.current(), update) && _state.value !is FailedUpdate) return
        if (castingActive.value) {
            log("UPDATE version " + update.versionCode + " parked while casting")
            deferredUpdate = update
            return
        }
        val previous = downloadJob
        downloadJob = scope.launch(launchContext) {
            previous?.cancel()
            // ItemPublisher waits until the previous download has ended, then marks this
            // version in use and publishes its download.
            val joined = previous?.let { job -> object : JobHandle, Job by job {} }
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                ItemPublisher(joined, this@UpdateController, update, null, 0).invoke(this, continuation)
            }
            val file = download(update) ?: return@launch
            install(update, file)
        }
    }

    /** Self-update is built in: every manifest goes through the signature check (UpdateChecker's featureEnabled). */
    @JvmField val verifySignature: Boolean = true

    /** The sha256 (lowercase hex) of the installed APK, or null when it cannot be read: a manifest naming the installed versionCode with this hash is the installed build. */
    fun installedSha256(): String? =
        try {
            val digest = MessageDigest.getInstance("SHA-256")
            File(context.applicationInfo.sourceDir).inputStream().use { input ->
                val buffer = kotlin.ByteArray(64 * 1024)
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    digest.update(buffer, 0, n)
                }
            }
            digest.digest().joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            null
        }

    /** The manual check's stage: manual says the user asked for it, which the log tells. */
    fun stage(update: PendingUpdate, manual: Boolean) {
        if (manual) log("UPDATE manual check: staging version " + update.versionCode)
        stage(update)
    }

    /** The server describes the installed build: no update is pending any more. */
    @Synchronized
    fun confirmInstalled() {
        pendingUpdate = null
        installingVersionCode = null
        installingUpdate = null
        deferredUpdate = null
        activeVersion = null
        _state.value = UpdateIdle
    }

    /** ItemPublisher's mark: the versionCode (the update's index) whose cached APK is now in use. */
    @Synchronized
    fun markIndex(index: Int) {
        activeVersion = index
    }

    /** ItemPublisher's publish: the update's download starts (DownloadingUpdate at 0); it never waits. */
    fun publish(update: PendingUpdate, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>): Any? {
        _state.value = DownloadingUpdate(update, 0f)
        return Unit
    }

    fun cachedFile(update: PendingUpdate) = File(File(context.cacheDir, "updates"), "update-" + update.versionCode + ".apk")

    /** Downloads the APK and checks its size, sha256 and versionCode; a failure is marked and gives null. */
    suspend fun download(update: PendingUpdate): File? = withContext(launchContext) {
        activeVersion = update.versionCode
        _state.value = DownloadingUpdate(update, 0f)
        val file = cachedFile(update)
        file.parentFile?.mkdirs()
        val digest = MessageDigest.getInstance("SHA-256")
        var received = 0L
        try {
            http.newCall(Request.Builder().url(update.url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                response.body!!.byteStream().use { input ->
                    file.outputStream().use { out ->
                        val buffer = kotlin.ByteArray(64 * 1024)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            received += n
                            if (received > update.sizeBytes) break
                            digest.update(buffer, 0, n)
                            out.write(buffer, 0, n)
                            _state.value = DownloadingUpdate(update, received.toFloat() / update.sizeBytes)
                        }
                    }
                }
            }
        } catch (e: IOException) {
            log("UPDATE download of version " + update.versionCode + " failed: " + e.message)
            file.delete()
            markFailed(update, UpdateFailure.DOWNLOAD_FAILED)
            return@withContext null
        }
        val sha256 = digest.digest().joinToString("") { "%02x".format(it) }
        if (received != update.sizeBytes || !sha256.equals(update.sha256, ignoreCase = true)) {
            log("UPDATE download of version " + update.versionCode + " refused: " + received + " bytes with sha256 " + sha256)
            file.delete()
            markFailed(update, UpdateFailure.CHECKSUM_MISMATCH)
            return@withContext null
        }
        val archive = context.packageManager.getPackageArchiveInfo(file.path, 0)
        if (archive == null || archive.packageName != context.packageName || archive.longVersionCode != update.versionCode.toLong()) {
            log("UPDATE download of version " + update.versionCode + " refused: the APK is " + archive?.packageName + " " + archive?.longVersionCode)
            file.delete()
            markFailed(update, UpdateFailure.PACKAGE_MISMATCH)
            return@withContext null
        }
        file
    }

    /** Hands a verified APK to the package installer in one session; its result comes back through InstallResultCallback. */
    fun install(update: PendingUpdate, file: File) {
        val installer = context.packageManager.packageInstaller
        try {
            val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
            params.setAppPackageName(context.packageName)
            params.setSize(file.length())
            val sessionId = installer.createSession(params)
            try {
                installer.openSession(sessionId).use { session ->
                    session.openWrite("update.apk", 0, file.length()).use { out ->
                        file.inputStream().use { it.copyTo(out) }
                        session.fsync(out)
                    }
                    val status = Intent(statusAction).setPackage(context.packageName)
                    val flags = PendingIntent.FLAG_UPDATE_CURRENT or (if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0)
                    session.commit(PendingIntent.getBroadcast(context, sessionId, status, flags).intentSender)
                }
            } catch (e: Exception) {
                runCatching { installer.abandonSession(sessionId) }
                throw e
            }
        } catch (e: SecurityException) {
            markFailed(update, UpdateFailure.INSTALL_NOT_PERMITTED)
            finish(update, UpdateFailure.INSTALL_NOT_PERMITTED, null, e.message)
            return
        } catch (e: IOException) {
            markFailed(update, UpdateFailure.INSTALL_FAILED)
            finish(update, UpdateFailure.INSTALL_FAILED, null, e.message)
            return
        }
        synchronized(this) { pendingUpdate = update }
        log("UPDATE version " + update.versionCode + " handed to the installer" + if (update.forceUpdate) " (forced)" else "")
        _state.value = ReadyUpdate(update, update.forceUpdate)
    }

    private val statusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)
            if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
                val confirm = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: return
                _prompts.tryEmit(confirm)
            } else {
                log("UPDATE installer session status " + status + ": " + intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE))
            }
        }
    }

    init {
        this.context.registerReceiver(statusReceiver, IntentFilter(statusAction), Context.RECEIVER_NOT_EXPORTED)
    }

    @Synchronized
    fun markFailed(update: PendingUpdate, failure: UpdateFailure) {
        activeVersion = null
        _state.value = FailedUpdate(update, failure)
    }

    /** Keeps the installer's last answer for the update, e.g. "installer_cancel". */
    fun recordResult(update: PendingUpdate, outcome: String, code: Int) {
        log("UPDATE version " + update.versionCode + " result " + outcome + " (" + code + ")")
        prefs.edit().putString("update_last_result", update.versionCode.toString() + ":" + outcome + ":" + code).apply()
    }

    /** Ends an attempt that failed at a stage; a forced update stays offered so it can be tried again. */
    fun finish(update: PendingUpdate, failure: UpdateFailure, code: Int?, detail: String?) {
        recordResult(update, UpdateChecker.stageName(failure), code ?: 0)
        if (detail != null) log("UPDATE " + UpdateChecker.stageName(failure) + ": " + detail)
        cachedFile(update).delete()
    }

    companion object {
        /** finish with its defaults: bit 2 (4) leaves code null, bit 3 (8) leaves detail null. */
        @JvmStatic
        @JvmName("finish\$default")
        fun finishDefault(controller: UpdateController, update: PendingUpdate, failure: UpdateFailure, code: Int?, detail: String?, mask: Int) =
            controller.finish(update, failure, if (mask and 4 != 0) null else code, if (mask and 8 != 0) null else detail)
    }
}
