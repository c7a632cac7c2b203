/*
 * Drives a DLNA renderer's lifecycle. startServer loads settings, reads or creates a persisted
 * device UUID and builds a ServiceEventPublisher, then runs a StartServerTask on the executor with
 * a new start number. stopPlayback raises the same number, cancels retries, stops the HTTP server,
 * clears the server references and reports the stop. scheduleRetry reposts retryTask on the
 * handler, with longer delays each time. Fields shared across the executor and handler threads are
 * volatile, so their writes are visible to those threads.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

public final class DlnaRenderer {

    public final Context context;
    public final SharedPreferences prefs;

    public final DlnaLogger config;
    public final AddressSource addressProvider;

    public final Executor executor;
    public final Handler handler;
    public final ValueProvider isEnabled;
    public final LogSink logger;
    public final OneArgFunction statusListener;
    public final TaskRunnable retryTask;

    public volatile ServiceEventPublisher server;
    public volatile UpnpHttpServer playback;
    public volatile SsdpServer session;

    public volatile boolean starting;
    public volatile boolean ready;
    /**
     * Start number. startServer passes its new value to the task, and stopPlayback also increments
     * it, so a task still holding an older number no longer matches the current one.
     */
    public volatile int startCount;
    /**
     * Number of retries since the last stop, capped at 5. Delays grow by 2000 ms each time: 2000,
     * 4000, 6000, 8000, then 10000 ms, and a sixth call returns without posting.
     */
    public volatile int retryCount;
    public volatile int port;
    public volatile String currentUri;

    public DlnaRenderer(Context context, SharedPreferences prefs, DlnaLogger config, AddressSource addressProvider,
                        Executor executor, Handler handler, ValueProvider isEnabled, LogSink logger,
                        OneArgFunction statusListener) {
        prefs.getClass();
        config.getClass();
        executor.getClass();
        handler.getClass();
        this.context = context;
        this.prefs = prefs;
        this.config = config;
        this.addressProvider = addressProvider;
        this.executor = executor;
        this.handler = handler;
        this.isEnabled = isEnabled;
        this.logger = logger;
        this.statusListener = statusListener;
        this.retryTask = new TaskRunnable(this, (byte) 6);
    }

    public final void notifyStatus(String str) {
        this.statusListener.invoke(str);
    }

    public final void scheduleRetry() {
        ValueProvider enabled = this.isEnabled;
        // Retries happen only while the renderer is enabled and fewer than five have been
        // scheduled.
        if (!(Boolean) enabled.invoke() || this.retryCount >= 5) {
            return;
        }
        this.retryCount++;
        Handler handler = this.handler;
        TaskRunnable task = this.retryTask;
        // Removing the task first keeps at most one retry pending.
        handler.removeCallbacks(task);
        handler.postDelayed(task, this.retryCount * 2000L);
    }

    public final void startServer() {
        // Prevents a second start while a server exists or a start is still in progress.
        if (this.server != null || this.starting) {
            return;
        }
        List list = DlnaSettings.entries;
        DlnaSettings.load(this.prefs);
        this.starting = true;
        this.ready = true;
        Object companion = ServiceEventPublisher.ParserInstance;
        RendererCallback callback = new RendererCallback(this, (byte) 0);

        // The device UUID is generated once and persisted so the renderer keeps its identity.
        SharedPreferences preferences = this.prefs;
        String deviceUuid = preferences.getString("dlna_uuid", null);
        if (deviceUuid == null) {
            deviceUuid = UUID.randomUUID().toString();
            // apply writes the new UUID asynchronously. The value is used right away whether or
            // not the write has finished.
            preferences.edit().putString("dlna_uuid", deviceUuid).apply();
        }
        ServiceEventPublisher publisher = new ServiceEventPublisher(callback, deviceUuid, this.config);
        publisher.listener = this.addressProvider;
        int i = this.startCount + 1;
        this.startCount = i;
        this.executor.execute(new StartServerTask(publisher, this, i));
    }

    public final SsdpServer stopPlayback(String reason) {
        this.ready = false;
        // Worked out before the fields are cleared, so the status message is sent only if
        // something was running or starting.
        boolean running = this.server != null || this.playback != null || this.starting;
        // The port is captured here because it is reset to 0 further down, but the message still
        // needs it.
        int i = this.port;
        this.startCount++;
        this.handler.removeCallbacks(this.retryTask);
        this.retryCount = 0;
        SsdpServer ssdpServer = this.session;
        UpnpHttpServer httpServer = this.playback;
        if (httpServer != null) {
            httpServer.stop();
        }
        this.session = null;
        this.playback = null;
        this.server = null;
        this.logger.invoke("DLNA playback stopped (" + reason + ")");
        this.starting = false;
        this.port = 0;
        this.currentUri = null;
        if (running) {
            notifyStatus("DLNA renderer stopped on port " + i + " (" + reason + ")");
        }
        // Returns the SsdpServer that was just cleared. This method does not stop it.
        return ssdpServer;
    }
}
