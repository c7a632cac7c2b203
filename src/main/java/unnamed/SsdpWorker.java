/*
 * Runs one loop for an SSDP server. It keeps running only while the server's socket field still
 * refers to the socket this worker was given, so replacing or clearing that field ends the loop.
 * The listen loop filters datagrams down to M-SEARCH requests from local addresses and works out
 * which search targets to answer. It then schedules a SearchReplyTask on the server's scheduler
 * after a random delay, with the shared sequence counter capping queued replies at 64. Failures
 * are reported through the server's logSink and are rate-limited through lastSearchTime and
 * lastNotifyTime.
 */
package unnamed;

import android.util.Log;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * Runs one worker loop of the SSDP server for as long as its socket is the server's current
 * one: mode 0 listens for M-SEARCH requests and schedules replies, any other mode sends the
 * periodic alive notifications.
 */
public final class SsdpWorker implements Runnable {
    private static final String TAG = "SsdpServer";

    /**
     * Ten minutes between alive bursts.
     */
    private static final long ALIVE_INTERVAL_MS = 600000L;

    /**
     * 0 selects the listen loop; any other value selects the alive loop.
     */
    public final byte mode;

    public final SsdpServer server;

    public final MulticastSocket socket;

    public SsdpWorker(SsdpServer server, MulticastSocket socket, byte mode) {
        this.mode = mode;
        this.server = server;
        this.socket = socket;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                {
                    SsdpServer server = this.server;
                    DatagramSocket socket = this.socket;
                    try {
                        // Reused for every datagram; under DatagramSocket rules, bytes beyond 2048
                        // in a datagram are discarded.
                        byte[] buffer = new byte[2048];
                        receive:
                        while (server.socket == socket) {
                            // A fresh packet each time, because receive shrinks a packet's length
                            // to the last datagram's size.
                            DatagramPacket packet = new DatagramPacket(buffer, 2048);
                            try {
                                socket.receive(packet);
                            } catch (Exception e) {
                                // A failure while the socket is still current and open is treated
                                // as transient; otherwise the socket was replaced or closed and
                                // the loop ends quietly.
                                if (server.socket == socket && !socket.isClosed()) {
                                    // Report receive failures at most once every 10 seconds.
                                    long now = System.currentTimeMillis();
                                    if (now - server.lastSearchTime > 10000L) {
                                        server.lastSearchTime = now;
                                        Log.w(TAG, "receive failed; retrying", e);
                                        server.logSink.invoke("DLNA discovery receive failed (" + e.getClass().getSimpleName()
                                                + ": " + e.getMessage() + "); retrying");
                                    }
                                    // Avoids a busy loop; an interrupt here propagates to the
                                    // outer catch, which logs it and stops the loop.
                                    Thread.sleep(200L);
                                    continue;
                                }
                                return;
                            }
                            byte[] data = packet.getData();
                            int length = packet.getLength();
                            byte[] prefix = SsdpUtils.MSEARCH_BYTES;
                            // Shorter packets are ignored; a prefix mismatch jumps to the next
                            // receive through the labelled continue.
                            if (length >= prefix.length && data.length >= prefix.length) {
                                int prefixLength = prefix.length;
                                for (int i = 0; i < prefixLength; i++) {
                                    if (data[i] != prefix[i]) {
                                        continue receive;
                                    }
                                }
                                InetAddress sender = packet.getAddress();
                                if (SsdpUtils.isLocalAddress(sender)) {
                                    byte[] payload = packet.getData();
                                    int payloadLength = packet.getLength();
                                    Charset charset = Charsets.UTF_8;
                                    // Only the received length is decoded; unparseable requests
                                    // are ignored.
                                    MSearchRequest request = SsdpUtils.parseMSearch(new String(payload, 0, payloadLength, charset));
                                    if (request == null) {
                                        continue;
                                    }
                                    String target = request.searchTarget();
                                    List targets = SsdpUtils.buildSearchTargets(server.deviceUuid);
                                    // ssdp:all answers with every target; otherwise only pairs
                                    // whose first value equals the requested target remain, and no
                                    // match means no reply.
                                    if (!target.equals("ssdp:all")) {
                                        ArrayList matching = new ArrayList<>();
                                        Iterator iterator = targets.iterator();
                                        while (iterator.hasNext()) {
                                            Object candidate = iterator.next();
                                            if (Intrinsics.areEqual(((Pair) candidate).getFirst(), target)) {
                                                matching.add(candidate);
                                            }
                                        }
                                        targets = matching;
                                    }
                                    if (!targets.isEmpty()) {
                                        // Random reply delay within the requested wait (capped at 3 s).
                                        ip1 delayRange = new ip1(0, MathUtils.coerceIn(request.maxWaitSeconds(), 0, 3) * 300, 1);
                                        long delayMs = ce1.R(delayRange);
                                        InetAddress replyAddress = packet.getAddress();
                                        int port = packet.getPort();
                                        ScheduledExecutorService scheduler = server.scheduler;
                                        if (scheduler == null) {
                                            continue;
                                        }
                                        AtomicInteger pendingReplies = server.sequence;
                                        // The counter is taken before scheduling and given back on
                                        // every path that does not schedule, so queued replies
                                        // never exceed 64. Drop messages are logged at most once
                                        // per 10 seconds.
                                        if (pendingReplies.incrementAndGet() > 64) {
                                            pendingReplies.decrementAndGet();
                                            long now = System.currentTimeMillis();
                                            if (now - server.lastNotifyTime > 10000L) {
                                                server.lastNotifyTime = now;
                                                server.logSink.invoke("DLNA discovery is dropping M-SEARCH replies: more than 64 are already queued");
                                            }
                                            continue;
                                        }
                                        InetAddress requester = packet.getAddress();
                                        // The reply location depends on the interface facing the
                                        // requester; without one, no reply is sent.
                                        String location = server.buildLocationUrl(server.findInterfaceFor(requester));
                                        if (location == null) {
                                            pendingReplies.decrementAndGet();
                                            continue;
                                        }
                                        try {
                                            scheduler.schedule(new SearchReplyTask(server, targets, location, replyAddress, port, pendingReplies), delayMs,
                                                    TimeUnit.MILLISECONDS);
                                        } catch (RejectedExecutionException rejected) {
                                            pendingReplies.decrementAndGet();
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Throwable t) {
                        Log.e(TAG, "listen died", t);
                        server.logSink.invoke("DLNA discovery thread (listen) stopped: " + t.getClass().getSimpleName() + ": "
                                + t.getMessage());
                    }
                    return;
                }
            default:
                {
                    SsdpServer server = this.server;
                    MulticastSocket socket = this.socket;
                    try {
                        // Because the socket check runs only after each sleep, a replaced socket
                        // is noticed within one interval unless the thread is interrupted. An
                        // interrupt ends the loop without logging.
                        while (server.socket == socket) {
                            // Fire a notify burst, then sleep.
                            server.sendToGroup(socket, "alive notify", new AliveNotifier(server, (byte) 27));
                            try {
                                Thread.sleep(ALIVE_INTERVAL_MS);
                            } catch (InterruptedException ignored) {
                                return;
                            }
                        }
                        return;
                    } catch (Throwable t) {
                        Log.e(TAG, "alive died", t);
                        server.logSink.invoke("DLNA discovery thread (alive) stopped: " + t.getClass().getSimpleName() + ": "
                                + t.getMessage());
                    }
                    return;
                }
        }
    }
}
