/*
 * Runnable whose work is chosen by a variant byte. Variant 0 adds a lifecycle observer to an
 * activity that passes events to a back-callback dispatcher. Variant 1 runs the UPnP HTTP server's
 * accept loop. Any other variant hands a PendingResult to its callback unless the result is
 * already done. The accept loop filters each socket by a LAN check, a global cap of 32 in-flight
 * connections and a per-host cap, then submits accepted sockets to the server's executor, keeping
 * requestCount and the per-address state in step.
 */
package unnamed;

import android.util.Log;

import androidx.activity.ComponentActivity;

import io.github.torlabex.airplay.Hilt_MainActivity;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

public final class HttpAcceptTask
implements Runnable {
    public final byte variant;
    public final Object subject;
    public final Object argument;

    @Override
    public final void run() {
        switch (this.variant) {
            case 0: {
                ComponentActivity activity = (Hilt_MainActivity)this.subject;
                BackCallbackRegistry dispatcher = (BackCallbackRegistry)this.argument;
                // The lambda captures both dispatcher and activity, so ComponentActivity.d
                // receives them along with each source and event.
                activity.getLifecycle().addObserver((LifecycleEventListener)(source, event) -> ComponentActivity.d(dispatcher, activity, source, event));
                return;
            }
            case 1: {
                ServerSocket serverSocket = (ServerSocket)this.subject;
                UpnpHttpServer upHttpServer = (UpnpHttpServer)this.argument;
                try {
                    // Closing the server socket from elsewhere ends the loop, either here or
                    // through the accept-failure path.
                    while (!serverSocket.isClosed()) {
                        Socket socket;
                        try {
                            socket = serverSocket.accept();
                        }
                        catch (Exception e) {
                            // An accept failure on a still-open socket is logged at most once per
                            // 5000 ms via acceptTime and retried after a 200 ms sleep. If the
                            // socket is closed, the task returns.
                            if (!serverSocket.isClosed()) {
                                long acceptNow = System.currentTimeMillis();
                                if (acceptNow - upHttpServer.acceptTime > 5000L) {
                                    upHttpServer.acceptTime = acceptNow;
                                    Log.w((String)"UpnpHttpServer", (String)"accept failed; retrying", (Throwable)e);
                                    upHttpServer.logger.invoke("DLNA HTTP accept failed (" + e.getClass().getSimpleName() + ": " + e.getMessage() + "); retrying");
                                }
                                Thread.sleep(200L);
                                continue;
                            }
                            return;
                        }
                        InetAddress peer = socket.getInetAddress();
                        // Non-local peers are closed at once; the warning is throttled to once per
                        // 5000 ms using startTime.
                        if (!SsdpUtils.isLocalAddress(peer)) {
                            try {
                                socket.close();
                            }
                            catch (Exception ignored) {}
                            long acceptNow = System.currentTimeMillis();
                            if (acceptNow - upHttpServer.startTime > 5000L) {
                                upHttpServer.startTime = acceptNow;
                                Log.w((String)"UpnpHttpServer", (String)"rejecting a non-LAN source");
                                upHttpServer.logger.invoke("DLNA HTTP rejected a connection from a non-LAN address");
                            }
                            continue;
                        }
                        // Global cap: when 32 or more connections are counted in requestCount, new
                        // sockets are closed, and the warning is throttled via lastRequestTime.
                        if (upHttpServer.requestCount.get() >= 32) {
                            try {
                                socket.close();
                            }
                            catch (Exception ignored) {}
                            long acceptNow = System.currentTimeMillis();
                            if (acceptNow - upHttpServer.lastRequestTime > 5000L) {
                                upHttpServer.lastRequestTime = acceptNow;
                                Log.w((String)"UpnpHttpServer", (String)("in-flight connection limit (" + 32 + ") reached; dropping new connections"));
                            }
                            continue;
                        }
                        InetAddress address = socket.getInetAddress();
                        AcceptFlag accepted = new AcceptFlag();
                        ConcurrentHashMap perHost = upHttpServer.addressStates;
                        ConnectionLimiter limiter = new ConnectionLimiter(upHttpServer, accepted);
                        // compute runs the limiter atomically for this address in the
                        // ConcurrentHashMap. The limiter reports through the AcceptFlag whether
                        // the host may take another connection; the log text gives that limit as
                        // 8.
                        perHost.compute(address, new FunctionBridge(limiter, (byte)1));
                        if (!accepted.accepted) {
                            try {
                                socket.close();
                            }
                            catch (Exception ignored) {}
                            long nowMs = System.currentTimeMillis();
                            // Per-host rejections use idleTime for their own 5000 ms warning
                            // throttle.
                            if (nowMs - upHttpServer.idleTime > 5000L) {
                                upHttpServer.idleTime = nowMs;
                                Log.w((String)"UpnpHttpServer", (String)("per-host connection limit (" + 8 + ") reached for one peer; dropping its new connections"));
                            }
                            continue;
                        }
                        // requestCount is raised before submission. Each failed hand-off below
                        // closes the socket, lowers the count and calls resetAddress for the
                        // address.
                        upHttpServer.requestCount.incrementAndGet();
                        ThreadPoolExecutor pool = upHttpServer.executor;
                        if (pool != null) {
                            try {
                                pool.execute(new HttpConnectionTask(upHttpServer, socket, address, (byte)1));
                                continue;
                            }
                            catch (RejectedExecutionException rx) {
                                try {
                                    socket.close();
                                }
                                catch (Exception ignored) {}
                                upHttpServer.requestCount.decrementAndGet();
                                upHttpServer.resetAddress(address);
                                return;
                            }
                        }
                        // With no executor the socket is dropped, the counts are undone, and the
                        // loop also ends.
                        try {
                            socket.close();
                        }
                        catch (Exception ignored) {}
                        upHttpServer.requestCount.decrementAndGet();
                        upHttpServer.resetAddress(address);
                        return;
                    }
                }
                catch (Throwable t) {
                    // Reached by any throwable escaping the loop, including an
                    // InterruptedException from the 200 ms retry sleep.
                    Log.e((String)"UpnpHttpServer", (String)"http accept loop died", (Throwable)t);
                }
                return;
            }
        }
        // Variants other than 0 and 1 arrive here.
        PendingResult holder = (PendingResult)this.subject;
        PendingResultCallback callback = (PendingResultCallback)this.argument;
        // A done holder is left alone. Otherwise the callback is stored on the holder before
        // onResult runs, so it is already attached during the call.
        if (!holder.done) {
            holder.callback = callback;
            callback.onResult(holder);
        }
    }

    /**
     * n selects the branch, and subject and argument must have the types that branch casts to, or
     * run throws ClassCastException.
     */
    public HttpAcceptTask(Object object, Object object2, byte n) {
        this.variant = n;
        this.subject = object;
        this.argument = object2;
    }
}
