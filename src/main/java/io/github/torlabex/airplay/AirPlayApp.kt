/*
 * Runs process-wide setup when the application starts. It builds one shared HTTP client with
 * IPv4-first DNS, fast fallback and its own connection pool. Then, under a shared lock, it tries
 * once per process to route URL connections through that client and records the outcome in
 * HttpStackTakeover. After that it pre-initialises analytics when enabled and launches a
 * background startup task.
 */
package io.github.torlabex.airplay

import android.util.Log
import com.umeng.commonsdk.UMConfigure
import dagger.hilt.android.HiltAndroidApp
import java.net.URL
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import unnamed.AirPlayLaunchTask
import unnamed.CoroutineLauncher
import unnamed.DispatcherPool
import unnamed.HttpStackTakeover
import unnamed.HttpUrlHandlerFactory
import unnamed.Ipv4FirstDns
import unnamed.KeepAlivePool
import unnamed.RuntimeSupport
import unnamed.SharedHttpClient
import unnamed.SharedHttpClientBuilder
import unnamed.UmengAnalytics

@HiltAndroidApp
class AirPlayApp : Hilt_AirPlayApp() {

    @Inject
    lateinit var umengAnalytics: UmengAnalytics

    override fun onCreate() {
        // Must come first, because the Hilt-generated base class performs field injection here;
        // umengAnalytics is uninitialised before this call, and reading it would throw.
        super.onCreate()
        val takeoverLock = HttpStackTakeover.instance
        // IPv4-first DNS + fast fallback for the WeChat SDK's HttpURLConnection usage
        val builder = SharedHttpClientBuilder()
        builder.dns(Ipv4FirstDns(null))
        builder.fastFallback = true
        builder.connectionPool = KeepAlivePool(5L, TimeUnit.SECONDS)
        val client = SharedHttpClient(builder)
        // Locking on the shared takeover instance stops two threads from both passing the
        // installed check and calling the setter twice.
        synchronized(takeoverLock) {
            // the stream handler factory can be set only once per process
            if (!HttpStackTakeover.installed) {
                try {
                    // The JVM throws an Error when a factory is already set, and the catch below
                    // handles it; installed then stays false and status keeps the message.
                    URL.setURLStreamHandlerFactory(HttpUrlHandlerFactory(client))
                    HttpStackTakeover.installed = true
                    HttpStackTakeover.status = "ok"
                    Log.i(
                        "AirPlayApp",
                        "HTTP HttpURLConnection in this process now goes through OkHttp (IPv4-first DNS, fast fallback)"
                    )
                } catch (e: Error) {
                    HttpStackTakeover.status = "failed: " + e.message
                    Log.i(
                        "AirPlayApp",
                        "HTTP could not take over HttpURLConnection (" + e.message +
                            "); WeChat SDK stays on the system stack"
                    )
                }
            }
        }
        val analytics = umengAnalytics
        val contextHolder = analytics.appContext
        if (analytics.enabled) {
            // runCatching turns any preInit failure into a warning, so startup continues with
            // analytics off.
            runCatching {
                UMConfigure.setLogEnabled(false)
                UMConfigure.preInit(contextHolder.context, "YOUR_UMENG_APP_KEY", analytics.channel)
            }.exceptionOrNull()?.let {
                Log.w("UmengAnalytics", "preInit failed; analytics stays off", it)
            }
        }
        CoroutineLauncher.launch(
            RuntimeSupport.scopeOf(DispatcherPool.background),
            null,
            AirPlayLaunchTask(this, null, 0.toByte()),
            3
        )
    }
}
