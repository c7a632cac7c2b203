/*
 * Writes one log line per HTTP call, giving the method, redacted URL, status, total time and
 * request ids, built from OkHttp event callbacks. callStart creates a CallRecord keyed by the
 * Call; the later events look it up through findCall and update its phase, timings, protocol and
 * reuse flag. callEnd or callFailed then remove it and print. As an interceptor, the class also
 * generates a request id, stores it on the record and sends it as X-Request-Id. The id the server
 * echoes back is kept only when it matches requestIdPattern. Events for a call that has no record
 * are ignored.
 */
package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.text.Regex;
import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public final class HttpTimingListener extends EventListener implements Interceptor {
    public final Printer logger;
    public final ZeroArgFunction clock;
    public final ZeroArgFunction requestIdSupplier;
    /**
     * Maps each Call to its CallRecord. Entries are added in callStart and removed in callEnd or
     * callFailed, so a record exists only while its call is in flight.
     */
    public final ConcurrentHashMap activeCalls;

    public static final IdGenerator idGenerator = new IdGenerator();

    public HttpTimingListener(Printer printer) {
        super();
        ClockSource clockSource = ClockSource.INSTANCE;
        // Function reference to idGenerator.randomRequestId. intercept invokes it to produce each
        // X-Request-Id value.
        MethodRef supplierRef = new MethodRef(
                0,
                idGenerator,
                IdGenerator.class,
                "randomRequestId",
                "randomRequestId()Ljava/lang/String;",
                0,
                (byte) 3
        );
        this.logger = printer;
        this.clock = clockSource;
        this.requestIdSupplier = supplierRef;
        this.activeCalls = new ConcurrentHashMap();
    }

    /**
     * A server-sent id is kept only when the whole value is 1 to 64 letters, digits, underscores
     * or hyphens. Any other value is dropped in responseHeadersEnd.
     */
    public static final Regex requestIdPattern = new Regex("[A-Za-z0-9_-]{1,64}");
    public static final char[] alphabet = "0123456789abcdefghijklmnopqrstuvwxyz".toCharArray();
    public static final SecureRandom random = new SecureRandom();
    /**
     * Captures the "/auth/qr/" prefix as group 1 and the path segment that follows it as group 2.
     */
    public static final Regex qrPathPattern = new Regex("(/auth/qr/)([^/]+)");

    /**
     * Builds the breakdown used for slow and failed calls, for example "conn=new(dns 12 ms,
     * tcp+tls 80 ms) h2 ttfb=150 ms". The result is "conn=?" when reuse is still unknown and "?"
     * when no protocol was recorded. The ttfb part is left out while ttfbMs is negative.
     */
    public static final String describeTiming(CallRecord rec) {
        Protocol protocol = rec.protocol;
        String routeLabel;
        if (protocol != null) {
            routeLabel = protocol.toString();
        } else {
            routeLabel = "?";
        }

        Boolean reused = rec.reused;
        String connPart;
        if (reused == null) {
            connPart = "conn=?";
        } else if (reused.equals(Boolean.TRUE)) {
            connPart = "conn=reused";
        } else {
            long dnsTime = rec.dnsMs;
            long tlsTime = rec.connectMs;
            connPart = ColorFormatter.finishBuilder(SystemUtils.newBuilder("conn=new(dns ", dnsTime, " ms, tcp+tls "), tlsTime, " ms)");
        }

        String ttfbPart;
        long ttfb = rec.ttfbMs;
        if (ttfb >= 0) {
            ttfbPart = SystemUtils.concatWithLong(" ttfb=", ttfb, " ms");
        } else {
            ttfbPart = "";
        }

        StringBuilder sb = new StringBuilder(connPart);
        sb.append(" ").append(routeLabel).append(ttfbPart);
        return sb.toString();
    }

    /**
     * Returns the method followed by the URL after it passes through IdGenerator.redactUrl, so the
     * raw URL text is not logged.
     */
    public static final String describeRequest(Call call) {
        Request req = call.request();
        String method = req.method();
        HttpUrl url = req.url();
        url.getClass();
        String urlStr = url.toString();
        String sanitized = IdGenerator.redactUrl(urlStr);
        return method + " " + sanitized;
    }

    /**
     * Both ids are shown only when they differ. When they are equal, rid appears alone. A server
     * id with no local id is still printed under the rid label. Each non-empty result starts with
     * a space so it can be appended directly.
     */
    public static final String describeRequestIds(CallRecord rec) {
        String rid = rec.requestId;
        String srid = rec.serverRequestId;
        if (rid != null && srid != null && !srid.equals(rid)) {
            return " rid=" + rid + " srid=" + srid;
        }
        if (rid != null) {
            return " rid=" + rid;
        }
        if (srid != null) {
            return " rid=" + srid;
        }
        return "";
    }

@Override
public final void callEnd(Call call) {
    // Removing the record, rather than just reading it, means a second end or failure event for
    // the same call finds nothing and prints nothing.
    CallRecord rec = (CallRecord) this.activeCalls.remove(call);
    if (rec == null) {
        return;
    }

    ZeroArgFunction clockFn = this.clock;
    long totalMs = ((Number) clockFn.invoke()).longValue() - rec.startMs;
    // A negative status, meaning no response headers were recorded, is printed as "?".
    String statusCode = rec.statusCode >= 0 ? String.valueOf(rec.statusCode) : "?";
    String descRequest = describeRequest(call);
    String descIds = describeRequestIds(rec);

    StringBuilder sb = new StringBuilder();
    sb.append("HTTP ");
    sb.append(descRequest);
    sb.append(" ");
    sb.append(statusCode);
    sb.append(" ");
    sb.append(totalMs);
    sb.append("ms");
    sb.append(descIds);
    Printer printer = this.logger;
    // Calls taking 2000 ms or more get " slow " plus the timing breakdown. For example, a 2500 ms
    // call prints "HTTP GET <url> 200 2500ms rid=x slow conn=reused h2 ttfb=2400 ms".
    if (totalMs >= 2000) {
        String descTiming = describeTiming(rec);
        printer.invoke(ColorFormatter.concat(sb.toString(), " slow ", descTiming));
    } else {
        printer.invoke(sb.toString());
    }
}

@Override
public final void callFailed(Call call, IOException ioe) {
    // Removal again ensures each record produces at most one log line.
    CallRecord rec = (CallRecord) this.activeCalls.remove(call);
    if (rec == null) {
        return;
    }

    ZeroArgFunction clockFn = this.clock;
    long totalMs = ((Number) clockFn.invoke()).longValue() - rec.startMs;
    String canceledFlag = rec.canceled ? " canceled=true" : "";
    Printer printer = this.logger;
    String descRequest = describeRequest(call);
    // Phase holds the last stage label set by the event callbacks, so the line shows where the
    // call stopped, such as "tls" or "waiting-for-response".
    String lastState = rec.phase;
    String descTiming = describeTiming(rec);
    String exClass = ioe.getClass().getSimpleName();
    // A null message is appended as the text "null".
    String msg = ioe.getMessage();
    String descIds = describeRequestIds(rec);

    StringBuilder sb = new StringBuilder();
    sb.append("HTTP ");
    sb.append(descRequest);
    sb.append(" failed after ").append(totalMs).append(" ms at=");
    sb.append(lastState).append(canceledFlag).append(" ");
    sb.append(descTiming).append(": ").append(exClass).append(": ");
    sb.append(msg);
    sb.append(descIds);
    printer.invoke(sb.toString());
}

    @Override
    public final void callStart(Call call) {
        // This start time is the base for both the total duration and the ttfb.
        long nowMs = ((Number) this.clock.invoke()).longValue();
        CallRecord record = new CallRecord(nowMs);
        this.activeCalls.put(call, record);
    }

    @Override
    public final void canceled(Call call) {
        call.getClass();
        CallRecord rec = this.findCall(call);
        if (rec != null) {
            rec.canceled = true;
        }
    }

    @Override
    public final void connectEnd(Call call, InetSocketAddress server, Proxy proxy, Protocol protocol) {
        server.getClass();
        proxy.getClass();
        CallRecord rec = this.findCall(call);
        if (rec != null) {
            rec.phase = "connected";
            // The connect duration is computed only when connectStart stored a non-negative start.
            // It spans TCP and TLS, because OkHttp emits the secure-connect events between
            // connectStart and connectEnd.
            if (rec.connectStartMs >= 0L) {
                long currentTime = ((Number) this.clock.invoke()).longValue();
                rec.connectMs = currentTime - rec.connectStartMs;
            }
        }
    }

    @Override
    public final void connectStart(Call call, InetSocketAddress server, Proxy proxy) {
        server.getClass();
        proxy.getClass();
        CallRecord rec = this.findCall(call);
        if (rec != null) {
            rec.phase = "connecting";
            // connectStart fires only when a new connection is opened, so reuse is marked false
            // here before connectionAcquired runs.
            rec.reused = Boolean.FALSE;
            rec.connectStartMs = ((Number) this.clock.invoke()).longValue();
        }
    }

    @Override
    public final void connectionAcquired(Call call, Connection connection) {
        connection.getClass();
        CallRecord rec = this.findCall(call);
        if (rec != null) {
            rec.phase = "connected";
            rec.protocol = connection.protocol();
            // reuse is still null only when connectStart never fired for this call, which means
            // the connection came from the pool.
            if (rec.reused == null) {
                rec.reused = Boolean.TRUE;
            }
        }
    }

    /**
     * Returns null for any call that has no active record.
     */
    public final CallRecord findCall(Call call) {
        return (CallRecord) this.activeCalls.get(call);
    }

    @Override
    public final void dnsEnd(Call call, String domainName, List inetAddressList) {
        CallRecord rec = this.findCall(call);
        if (rec != null) {
            long start = rec.dnsStartMs;
            // The DNS time is stored only when dnsStart recorded a non-negative start.
            if (start >= 0L) {
                long now = ((Number) this.clock.invoke()).longValue();
                rec.dnsMs = now - start;
            }
        }
    }

    @Override
    public final void dnsStart(Call call, String domainName) {
        CallRecord rec = this.findCall(call);
        if (rec != null) {
            rec.phase = "dns";
            rec.dnsStartMs = ((Number) this.clock.invoke()).longValue();
        }
    }

@Override
public final Response intercept(Interceptor.Chain chain) throws IOException {
    // Each pass through intercept draws a fresh id and overwrites rec.requestId, so the record
    // keeps the last id sent.
    String requestId = (String)this.requestIdSupplier.invoke();
    Interceptor.Chain realChain = chain;
    Call boundCall = realChain.call();
    CallRecord rec = this.findCall(boundCall);
    if (rec != null) {
        rec.requestId = requestId;
    }

    Request.Builder existing = realChain.request().newBuilder();
    // Request.Builder.header replaces any X-Request-Id the caller already set.
    existing.header("X-Request-Id", requestId);
    Request newRequest = existing.build();
    return realChain.proceed(newRequest);
}

    @Override
    public final void requestBodyEnd(Call call, long bytesWritten) {
        CallRecord rec = this.findCall(call);
        if (rec != null) {
            rec.phase = "waiting-for-response";
        }
    }

    @Override
    public final void requestHeadersEnd(Call call, Request request) {
        CallRecord rec = this.findCall(call);
        // A request without a body triggers no body events, so it switches to waiting here. With a
        // body, requestBodyEnd does this instead.
        if (rec != null && request.body() == null) {
            rec.phase = "waiting-for-response";
        }
    }

    @Override
    public final void requestHeadersStart(Call call) {
        CallRecord rec = this.findCall(call);
        if (rec != null) {
            rec.phase = "sending-request";
        }
    }

    @Override
    public final void responseHeadersEnd(Call call, Response response) {
        CallRecord rec = this.findCall(call);
        if (rec != null) {
            rec.phase = "reading-body";
            rec.statusCode = response.code();

            String headerValue = response.header("X-Request-Id");
            String cleaned;
            // Only an echoed id that passes the pattern is kept; a missing or malformed header
            // leaves serverRequestId null.
            if (headerValue != null && requestIdPattern.matches(headerValue)) {
                cleaned = headerValue;
            } else {
                cleaned = null;
            }
            rec.serverRequestId = cleaned;
        }
    }

@Override
public final void responseHeadersStart(Call call) {
    CallRecord rec = this.findCall(call);
    if (rec == null) {
        return;
    }
    rec.phase = "reading-response";
    long nowMs = ((Number)this.clock.invoke()).longValue();
    long start = rec.startMs;
    // ttfb is measured from callStart, so it includes DNS, connect and request sending, not just
    // server think time.
    rec.ttfbMs = nowMs - start;
}

    @Override
    public final void secureConnectEnd(Call call, Handshake handshake) {
        CallRecord rec = this.findCall(call);
        // TLS time is not stored separately; it is already included in connectMs, which connectEnd
        // measures.
        if (rec != null && rec.connectStartMs >= 0L) {
            ((Number) this.clock.invoke()).longValue();
        }
    }

    @Override
    public final void secureConnectStart(Call call) {
        CallRecord rec = this.findCall(call);
        if (rec != null) {
            rec.phase = "tls";
        }
    }
}
