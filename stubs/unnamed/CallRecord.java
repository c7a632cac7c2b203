// Stand-in for the HTTP timing logger's per-call record: start time, the phase reached, DNS/connect/first-byte times
// (ms, -1 until measured), connection reuse and protocol, status code (-1 until known) and the request ids.
package unnamed;

import okhttp3.Protocol;

public final class CallRecord {
    public final long startMs;
    public String phase = "start";
    public boolean canceled;
    public Boolean reused;
    public Protocol protocol;
    public long dnsStartMs = -1L;
    public long dnsMs = -1L;
    public long connectStartMs = -1L;
    public long connectMs = -1L;
    public long ttfbMs = -1L;
    public int statusCode = -1;
    public String requestId;
    public String serverRequestId;

    public CallRecord(long startMs) {
        this.startMs = startMs;
    }
}
