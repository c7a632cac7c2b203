// DACP remote control of the connected AirPlay sender: resolves its _dacp._tcp service over NSD and sends it the commands its callers build.
package unnamed;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Handler;
import android.util.Log;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A sender that offers remote control announces a DACP-ID and an Active-Remote token; its control
 * service is "iTunes_Ctrl_" + DACP-ID of type _dacp._tcp. Each new sender starts a new request id,
 * so answers to an earlier resolve are dropped (see DacpResolveListener).
 */
public final class DacpController {
    public final NsdManager nsdManager;
    public final Handler handler;
    public final Function1 logSink;
    public final AtomicInteger currentRequest = new AtomicInteger();
    public volatile DacpEndpoint endpoint;
    public volatile String dacpId;
    public volatile String activeRemote;
    private final OkHttpClient client = new OkHttpClient();

    public DacpController(Context context, Handler handler, Function1 logSink) {
        this.nsdManager = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
        this.handler = handler;
        this.logSink = logSink;
    }

    /** A sender connected with these DACP headers: forget the old endpoint and resolve the new one. */
    public void setRemote(String dacpId, String activeRemote) {
        int requestId = currentRequest.incrementAndGet();
        this.endpoint = null;
        this.dacpId = dacpId;
        this.activeRemote = activeRemote;
        resolve(requestId, 1);
    }

    /** The sender went away: drop its endpoint; pending resolves no longer count. */
    public void clear() {
        currentRequest.incrementAndGet();
        this.endpoint = null;
        this.dacpId = null;
        this.activeRemote = null;
    }

    private void resolve(int requestId, int attempt) {
        NsdServiceInfo service = new NsdServiceInfo();
        service.setServiceName("iTunes_Ctrl_" + dacpId);
        service.setServiceType("_dacp._tcp");
        try {
            nsdManager.resolveService(service, new DacpResolveListener(this, requestId, attempt));
        } catch (RuntimeException e) {
            handleResolveFailure(String.valueOf(e.getMessage()), requestId, attempt);
        }
    }

    /** Retries a resolve of the current request up to three attempts, one second further apart each time. */
    public void handleResolveFailure(String reason, int requestId, int attempt) {
        if (requestId != currentRequest.get()) {
            return;
        }
        if (attempt >= 3) {
            logSink.invoke("DACP resolve failed (" + reason + "); remote play/pause/volume keys are unavailable this session");
            return;
        }
        Log.w("DacpController", "DACP resolve attempt " + attempt + " failed: " + reason);
        handler.postDelayed(() -> {
            if (requestId == currentRequest.get()) {
                resolve(requestId, attempt + 1);
            }
        }, attempt * 1000L);
    }

    /** Sends GET path (e.g. "/ctrl-int/1/play") to the sender with its Active-Remote token; dropped until resolved. */
    public void sendCommand(String path) {
        DacpEndpoint target = this.endpoint;
        String remote = this.activeRemote;
        if (target == null || remote == null) {
            Log.i("DacpController", "DACP not resolved; dropping " + path);
            return;
        }
        Request request = new Request.Builder()
                .url("http://" + target.host + ":" + target.port + path)
                .header("Active-Remote", remote)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w("DacpController", "DACP " + path + " failed: " + e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                Log.i("DacpController", "DACP " + path + " -> " + response.code());
                response.close();
            }
        });
    }
}
