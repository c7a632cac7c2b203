/*
 * Receives the result of an NsdManager resolve for a DACP sender and turns it into a host:port
 * endpoint on the owning DacpController. Each listener carries the request id and attempt it was
 * started for. Failures go back to the owner with both values. A success is dropped unless its
 * request id still equals the owner's currentRequest, so answers for superseded requests change
 * nothing. Address choice prefers IPv4, then an unscoped non-link-local IPv6 address, then the
 * first address.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Build;
import android.util.Log;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;

public final class DacpResolveListener implements NsdManager.ResolveListener {
    public final int requestId;
    public final int attempt;
    public final DacpController owner;

    public DacpResolveListener(DacpController owner, int requestId, int attempt) {
        this.owner = owner;
        this.requestId = requestId;
        this.attempt = attempt;
    }

    @Override
    public final void onResolveFailed(NsdServiceInfo service, int errorCode) {
        if (service != null) {
            // Passes the error code as text together with requestId and attempt, so the owner can
            // tell which resolve failed.
            owner.handleResolveFailure("code " + errorCode, this.requestId, this.attempt);
        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public final void onServiceResolved(NsdServiceInfo resolved) {
        if (resolved == null) {
            throw new NullPointerException();
        }
        // A newer resolve has started since this one, so this result must not replace that
        // request's endpoint.
        if (this.requestId != owner.currentRequest.get()) {
            return;
        }
        InetAddress chosen;
        InetAddress address;
        List addresses;
        // API 34 and later can report several host addresses. Earlier versions expose at most one
        // host, which is wrapped into a one-element or empty list.
        if (Build.VERSION.SDK_INT >= 34) {
            addresses = resolved.getHostAddresses();
            addresses.getClass();
        } else {
            address = resolved.getHost();
            addresses = address != null ? ArgListsKt.listOf(address) : EmptyList.INSTANCE;
        }

        // Prefer an IPv4 address.
        Iterator<InetAddress> iter = addresses.iterator();
        while (true) {
            if (!iter.hasNext()) {
                chosen = null;
                break;
            }
            address = iter.next();
            if (address instanceof Inet4Address) {
                chosen = address;
                break;
            }
        }

        if (chosen == null) {
            // Next, an IPv6 address usable without a scope; otherwise the first address.
            Iterator<InetAddress> iter2 = addresses.iterator();
            // An IPv6 address qualifies only if it is not link-local and has neither a scope id
            // nor a scoped interface.
            Inet6Address best = null;
            while (iter2.hasNext()) {
                InetAddress candidate = iter2.next();
                if (candidate instanceof Inet6Address) {
                    Inet6Address ipv6 = (Inet6Address) candidate;
                    if (!ipv6.isLinkLocalAddress() &&
                            ipv6.getScopeId() == 0 &&
                            ipv6.getScopedInterface() == null) {
                        best = ipv6;
                        break;
                    }
                }
            }
            if (best != null) {
                chosen = best;
            } else {
                // Falls back to the first address, which may be a scoped or link-local IPv6
                // address. The result is null when the list is empty.
                chosen = (InetAddress) ListUtils.firstOrNull(addresses);
            }
        }

        // With no addresses at all, nothing is stored and nothing is logged.
        if (chosen == null) {
            return;
        }

        String host = null;
        Object resolvedAddress = chosen;
        // IPv6 literals are wrapped in brackets, so 2001:db8::1 becomes [2001:db8::1] and a port
        // can follow it. A scoped or link-local IPv6 address leaves host null.
        if (!(resolvedAddress instanceof Inet6Address)) {
            host = ((InetAddress) resolvedAddress).getHostAddress();
        } else {
            Inet6Address ipv6 = (Inet6Address) resolvedAddress;
            if (!(ipv6.isLinkLocalAddress() ||
                    ipv6.getScopeId() != 0 ||
                    ipv6.getScopedInterface() != null)) {
                String raw = ipv6.getHostAddress();
                if (raw != null) {
                    host = ColorFormatter.concat("[", raw, "]");
                }
            }
        }

        // Reached only when the chosen address was a scoped or link-local IPv6 address. The
        // owner's existing endpoint is left as it was.
        if (host == null) {
            owner.logSink.invoke("DACP sender is only reachable over link-local IPv6; remote play/pause/volume keys are unavailable this session");
        } else {
            int port = resolved.getPort();
            DacpEndpoint endpoint = new DacpEndpoint(host, port);
            owner.endpoint = endpoint;
            Log.i("DacpController", "DACP resolved: " + host + ":" + port);
        }
    }
}
