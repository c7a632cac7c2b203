/*
 * Serves the UPnP event side of a DLNA renderer for the AVTransport, RenderingControl and
 * ConnectionManager services. It also derives the transport state string that is sent to
 * subscribers. subscribe and unsubscribe route a request by path prefix to one of three
 * SubscriptionRegistry objects and lock each registry on itself. subscribe validates the callback
 * host, enforces per-key and total limits, and sends transport subscribers an initial event.
 * Playback flags live in volatile fields; seek and refreshTransportState change them under
 * stateLock. Event bodies are built lazily, when the notifier calls them, from getTransportState
 * and the current media fields.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.UUID;
import kotlin.Pair;

public final class ServiceEventPublisher {

    /**
     * Receiver of the isOwnIpv4Address reference that the constructor wraps into eventSubscriber.
     */
    public static final NetworkAddresses ParserInstance = new NetworkAddresses();

    public static final AnimationTarget CurrentTransportStatePattern = new AnimationTarget("<CurrentTransportState>([^<]*)</CurrentTransportState>");

    public static final AnimationTarget TrackDurationPattern = new AnimationTarget("<TrackDuration>([^<]*)</TrackDuration>");

    public static final AnimationTarget RelTimePattern = new AnimationTarget("<RelTime>([^<]*)</RelTime>");

    /**
     * Captures whatever sits between one pair of angle brackets; subscribe uses it to pull
     * callback candidates out of the CALLBACK header.
     */
    public static final AnimationTarget tagPattern = new AnimationTarget("<([^<>]*)>");

    /**
     * Given a dotted IPv4 string, returns true when the address belongs to this device; subscribe
     * refuses such callbacks.
     */
    public final OneArgFunction eventSubscriber;
    /**
     * Guards playStarted, pendingSeekPosition, playbackSource and transitioning wherever seek and
     * refreshTransportState update them.
     */
    public final Object stateLock;

    public volatile String currentMediaUri;

    public volatile String currentMediaMetadata;

    public volatile boolean playing;

    public volatile String currentUriMetadata;

    /**
     * Fallback duration used by getMediaDuration when the player reports none.
     */
    public volatile long mediaDuration;

    /**
     * Set by seek only while playStarted is false.
     */
    public volatile long pendingSeekPosition;

    public volatile boolean playStarted;

    public volatile boolean transitioning;

    public volatile String nextUri;

    public volatile String nextMetadata;

    public volatile String playbackSpeed;

    public volatile boolean muted;

    public volatile long volumeTimestamp;

    public volatile String playbackSource;

    /**
     * When this is null, subscribe sends no initial event and notifySubscribers returns at once.
     */
    public volatile SubscriptionNotifier listener;

    public final ServiceHost service;

    public final String udn;

    public final DlnaLogger logger;

    public final SubscriptionRegistry transportSubscriptions;

    /**
     * Maps a service name to a Pair of the last logged summary and the number of identical polls
     * since then; guarded by locking on the map itself.
     */
    public final HashMap lastTrackInfo;

    public final SubscriptionRegistry renderingSubscriptions;

    public final SubscriptionRegistry connectionSubscriptions;

    public static HttpResponse uriToResponse2(final String xml) {
        return new HttpResponse("OK", 200, "text/xml; charset=\"utf-8\"", xml);
    }

    /**
     * Always answers 500, with a SOAP fault body built from the given code and description.
     */
    public static HttpResponse errorResponse(int code, String description) {
        return new HttpResponse("Internal Server Error", 500, "text/xml; charset=\"utf-8\"", UpnpTemplates.buildSoapError(code, description));
    }

    /**
     * Bit 2 of mask replaces args with an empty list. Bit 4 picks AVTransport, otherwise
     * RenderingControl is used. For example, mask 6 builds an AVTransport response with no
     * arguments.
     */
    public static HttpResponse okXmlResponse$default(ServiceEventPublisher publisher, String actionName, List args, int mask) {
        List arguments = (mask & 2) != 0 ? Defaults.EMPTY_LIST : args;
        String serviceType;
        if ((mask & 4) != 0) {
            serviceType = "urn:schemas-upnp-org:service:AVTransport:1";
        } else {
            serviceType = "urn:schemas-upnp-org:service:RenderingControl:1";
        }
        String command = UpnpTemplates.buildSoapResponse(serviceType, actionName, arguments);
        return uriToResponse2(command);
    }

    /**
     * Clears only next-track, speed, mute and volume timing state; currentMediaUri, playStarted
     * and the subscriptions are left as they are.
     */
    public final void resetPlaybackState() {
        this.nextUri = null;
        this.nextMetadata = null;
        this.playbackSpeed = null;
        this.muted = false;
        this.volumeTimestamp = 0L;
    }

    /**
     * The playStarted check is made under stateLock, but the task is posted after the lock is
     * released. Before Play has started the URI, the position is only recorded (Play starts there)
     * and nothing is posted.
     */
    public final void seek(long positionSeconds) {
        boolean alreadyPending;
        synchronized (this.stateLock) {
            if (this.playStarted) {
                alreadyPending = true;
            } else {
                this.pendingSeekPosition = positionSeconds;
                alreadyPending = false;
            }
        }
        // The task is tagged with the session generation read at this moment and is posted to the
        // controller's handler.
        if (alreadyPending) {
            AirPlaySessionController controller = this.logger.controller;
            BodyLimitStream task = new BodyLimitStream(controller, positionSeconds);
            long sessionId = controller.session.generation;
            controller.handler.post(new EngineTask(controller, sessionId, "seek", task));
        }
    }

    public final long getMediaDuration(final PositionInfo extractValue) {
        long duration;
        // A live duration is used only when the player is active and reports more than 0. For
        // example, an inactive player returns mediaDuration even if getDuration is positive.
        if (extractValue.isActive() && extractValue.getDuration() > 0L) {
            duration = extractValue.getDuration();
        } else {
            duration = this.mediaDuration;
        }

        return duration;
    }

    public final HttpResponse subscribe(final HttpRequest request, final String path) {
        SubscriptionRegistry registry;
        // Any path that does not start with the RenderingControl or ConnectionManager prefix is
        // routed to the AVTransport registry.
        if (StringChecks.startsWith(path, "/RenderingControl/", false)) {
            registry = this.renderingSubscriptions;
        } else if (StringChecks.startsWith(path, "/ConnectionManager/", false)) {
            registry = this.connectionSubscriptions;
        } else {
            registry = this.transportSubscriptions;
        }

        String timeoutHeader = (String) request.getHeaders().get("TIMEOUT");
        int requestedTimeout;
        Integer parsedTimeout;
        // "Second-300" parses to 300. A missing header, or text that is not a number after the
        // prefix, falls back to 1800.
        if (timeoutHeader != null
                && (parsedTimeout = StringChecks.toIntOrNull(10, StringUtils.removePrefix(timeoutHeader, "Second-"))) != null) {
            requestedTimeout = parsedTimeout;
        } else {
            requestedTimeout = 1800;
        }
        // Keeps the timeout within 60 to 1800 seconds. For example, "Second-30" becomes 60 and
        // "Second-7200" becomes 1800.
        int timeout = MathUtils.clamp(requestedTimeout, 60, 1800);

        String sid = (String) request.getHeaders().get("SID");
        // A SID header means renewal. Expired entries are purged first, so a lapsed SID gets 412,
        // and the CALLBACK header is not read.
        if (sid != null) {
            synchronized (registry) {
                registry.purgeExpired();
                Subscription existing = (Subscription) registry.subscriptions.get(sid);
                if (existing == null) {
                    return new HttpResponse("Precondition Failed", 412, null, "");
                }
                // timeout is in seconds, so it is multiplied by 1000 before being added to the
                // registry clock value.
                existing.renew(timeout * 1000L + ((Number) registry.clock.invoke()).longValue());
            }

            return new HttpResponse(200, "OK", null, "", MapUtil.mapOf(new Pair[]{new Pair("SID", sid), new Pair("TIMEOUT", Primitives.format(timeout, "Second-"))}));
        }

        String callbackHeader = (String) request.getHeaders().get("CALLBACK");
        if (callbackHeader != null) {
            if (callbackHeader.length() < 0) {
                throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + callbackHeader.length());
            }
            Iterator candidates = new SequenceMap(new SequenceFilter(new ResumeAction(tagPattern, callbackHeader, (byte) 25), Selector.DEFAULT), new Transform((byte) 27)).iterator();

            // Accept the first plain-http callback on a private IPv4 address that is not this device's own.
            String callback = null;
            while (candidates.hasNext()) {
                String candidate = (String) candidates.next();
                // Empty tag contents are skipped.
                if (candidate.length() <= 0) {
                    continue;
                }

                URI uri = null;
                // A candidate that java.net.URI cannot parse is not rethrown; it just stays
                // unaccepted.
                try {
                    uri = new URI(candidate);
                } catch (Exception e) {
                }

                boolean accepted = false;
                if (uri != null && StringChecks.equalsIgnoreCase(uri.getScheme(), "http")) {
                    int port = uri.getPort();
                    if (1024 <= port && port < 65536) {
                        String host = uri.getHost();
                        if (host != null) {
                            Iterable parts = StringUtils.split(host, new String[]{"."}, 6);
                            ArrayList octets = new ArrayList<>(CollectionHelpers.sizeOf(parts));
                            for (Object part : parts) {
                                Integer octet = StringChecks.toIntOrNull(10, (String) part);
                                // Any non-numeric label makes octets null, so hostnames are never
                                // accepted.
                                if (octet == null) {
                                    octets = null;
                                    break;
                                }
                                octets.add(octet);
                            }

                            boolean privateAddress = false;
                            // Requires exactly four labels, each within 0 to 255.
                            if (octets != null && octets.size() == 4) {
                                boolean inRange = true;
                                for (int index = 0; index < octets.size(); index++) {
                                    int value = ((Number) octets.get(index)).intValue();
                                    if (value < 0 || value >= 256) {
                                        inRange = false;
                                        break;
                                    }
                                }
                                if (inRange) {
                                    int first = ((Number) octets.get(0)).intValue();
                                    int second = ((Number) octets.get(1)).intValue();
                                    privateAddress = first == 10
                                            || first == 172 && 16 <= second && second < 32
                                            || first == 192 && second == 168
                                            || first == 169 && second == 254;
                                }
                            }

                            if (privateAddress) {
                                accepted = !(Boolean) this.eventSubscriber.invoke(ListUtils.joinToString(octets, ".", null, null, null, 62));
                            } else if (octets != null && octets.size() == 4 && ((Number) octets.get(0)).intValue() == 127) {
                                // Pinned to loopback (SsdpUtils.INTERFACE_PROPERTY), the control points are on this machine.
                                accepted = SsdpUtils.isLocalAddress(InetAddress.getLoopbackAddress());
                            }
                        }
                    }
                }

                // The first candidate that passes every check wins; later candidates are not
                // examined.
                if (accepted) {
                    callback = candidate;
                    break;
                }
            }

            if (callback != null) {
                String newSid;
                synchronized (registry) {
                    registry.purgeExpired();
                    // Removing earlier subscriptions with the same callback makes a repeated
                    // subscribe replace the old SID instead of adding a second one.
                    Iterator entries = registry.subscriptions.entrySet().iterator();
                    while (entries.hasNext()) {
                        Map.Entry entry = (Map.Entry) entries.next();
                        if (((Subscription) entry.getValue()).getCallback().equals(callback)) {
                            entries.remove();
                        }
                    }

                    String key = BaseUrlSupport.keyOf(callback);
                    ArrayList sameKey = new ArrayList<>();
                    for (Object item : registry.subscriptions.entrySet()) {
                        if (((Subscription) ((Map.Entry) item).getValue()).getKey().equals(key)) {
                            sameKey.add(item);
                        }
                    }

                    // At most four subscriptions may share one callback key; when there are four
                    // or more, the entry with the smallest sequence (the oldest) is evicted before
                    // the new one is added.
                    if (sameKey.size() >= 4) {
                        Iterator oldestCandidates = sameKey.iterator();
                        if (!oldestCandidates.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        Object oldestEntry = oldestCandidates.next();
                        if (oldestCandidates.hasNext()) {
                            long oldestSeq = ((Subscription) ((Map.Entry) oldestEntry).getValue()).getSequence();
                            do {
                                Object nextEntry = oldestCandidates.next();
                                long nextSeq = ((Subscription) ((Map.Entry) nextEntry).getValue()).getSequence();
                                if (oldestSeq > nextSeq) {
                                    oldestEntry = nextEntry;
                                    oldestSeq = nextSeq;
                                }
                            } while (oldestCandidates.hasNext());
                        }
                        registry.subscriptions.remove(((Map.Entry) oldestEntry).getKey());
                    }

                    // A total of 16 subscriptions per registry is the limit. The empty SID marks
                    // the refusal and is turned into 503 below.
                    if (registry.subscriptions.size() >= 16) {
                        newSid = "";
                    } else {
                        newSid = "uuid:" + UUID.randomUUID();
                        long expiry = ((Number) registry.clock.invoke()).longValue() + timeout * 1000L;
                        // The per-registry counter orders subscriptions by age for the eviction
                        // above.
                        long sequence = registry.sequence++;
                        registry.subscriptions.put(newSid, new Subscription(expiry, sequence, callback));
                    }
                }

                if (newSid.length() == 0) {
                    return new HttpResponse("Service Unavailable", 503, null, "");
                }

                SubscriptionRegistry transport = this.transportSubscriptions;
                // Only AVTransport subscribers get an initial event. Its body is a lambda, so the
                // state is read when the notifier builds the message.
                if (registry == transport) {
                    int sequenceNumber;
                    synchronized (transport) {
                        sequenceNumber = this.transportSubscriptions.getSequenceNumber(newSid);
                    }

                    SubscriptionNotifier notifier = this.listener;
                    if (notifier != null) {
                        notifier.send(callback, newSid, sequenceNumber, (ZeroArgFunction) () -> UpnpTemplates.buildLastChangeEvent(getTransportState(), currentMediaUri, currentUriMetadata, getMediaDuration(logger.currentDuration())));
                    }
                }

                DlnaLogger dlnaLogger = this.logger;
                String title = "DLNA subscribe on ".concat(getServiceName(path));
                String serviceName = getServiceName(path);
                StringBuilder printable = new StringBuilder();
                // ISO control characters are dropped from the callback, and the text is cut to 120
                // characters, before it goes into the log line.
                for (int index = 0; index < callback.length(); index++) {
                    char ch = callback.charAt(index);
                    if (!Character.isISOControl(ch)) {
                        printable.append(ch);
                    }
                }
                dlnaLogger.log(title, new StringBuilder("DLNA subscribe on ")
                        .append(serviceName)
                        .append(": callback=")
                        .append(StringUtils.truncate(120, printable.toString()))
                        .append(" timeout=")
                        .append(timeout)
                        .append("s")
                        .toString());

                return new HttpResponse(200, "OK", null, "", MapUtil.mapOf(new Pair[]{new Pair("SID", newSid), new Pair("TIMEOUT", Primitives.format(timeout, "Second-"))}));
            }
        }

        // Reached when CALLBACK is missing or no candidate passed the checks; both cases answer
        // 412.
        DlnaLogger dlnaLogger = this.logger;
        String title = "DLNA subscribe rejected (412) on ".concat(getServiceName(path));
        String serviceName = getServiceName(path);
        String rawCallback = (String) request.getHeaders().get("CALLBACK");
        if (rawCallback == null) {
            rawCallback = "";
        }
        StringBuilder printable = new StringBuilder();
        for (int index = 0; index < rawCallback.length(); index++) {
            char ch = rawCallback.charAt(index);
            if (!Character.isISOControl(ch)) {
                printable.append(ch);
            }
        }

        dlnaLogger.log(title, "DLNA subscribe rejected (412) on " + serviceName + ": CALLBACK="
                + StringUtils.truncate(200, printable.toString()));
        return new HttpResponse("Precondition Failed", 412, null, "");
    }

    public final HttpResponse unsubscribe(final HttpRequest request, final String path) {
        SubscriptionRegistry registry;
        if (StringChecks.startsWith(path, "/RenderingControl/", false)) {
            registry = this.renderingSubscriptions;
        } else if (StringChecks.startsWith(path, "/ConnectionManager/", false)) {
            registry = this.connectionSubscriptions;
        } else {
            registry = this.transportSubscriptions;
        }

        // A missing SID, or a SID not present in the routed registry, both give 412.
        String sid = (String) request.getHeaders().get("SID");
        if (sid == null) {
            return new HttpResponse("Precondition Failed", 412, null, "");
        } else {
            boolean removed;
            synchronized (registry) {
                if (registry.subscriptions.remove(sid) != null) {
                    removed = true;
                } else removed = false;
            }

            return removed ? new HttpResponse("OK", 200, null, "") : new HttpResponse("Precondition Failed", 412, null, "");
        }
    }

    public final void updateTrackInfo(final String service, final String soapAction) {
        MatchResultPair stateMatch = AnimationTarget.match(CurrentTransportStatePattern, soapAction);
        String line = null;
        String state;
        if (stateMatch != null) {
            // Group 1 is the text between the tags.
            state = (String) ((MatchGroups) stateMatch.groupValues()).get(1);
        } else {
            state = null;
        }

        MatchResultPair durationMatch = AnimationTarget.match(TrackDurationPattern, soapAction);
        String duration;
        if (durationMatch != null) {
            duration = (String) ((MatchGroups) durationMatch.groupValues()).get(1);
        } else {
            duration = null;
        }

        String summary;
        if (state == null) {
            // With no transport state present, the summary is built from "dur=" and the captured
            // duration.
            summary = SystemUtils.concat("dur=", duration);
        } else {
            summary = state;
        }

        synchronized (this.lastTrackInfo) {
            Pair pairValue = (Pair) this.lastTrackInfo.get(service);
            // A repeat of the last summary for this service only increments the counter and leaves
            // line null, so nothing is logged.
            if (pairValue != null && ArgListsKt.areEqual(pairValue.getFirst(), summary)) {
                this.lastTrackInfo.put(service, new Pair(pairValue.getFirst(), ((Number) pairValue.getSecond()).intValue() + 1));
            } else {
                this.lastTrackInfo.put(service, new Pair(summary, 0));
                if (state == null) {
                    MatchResultPair relTimeMatch = AnimationTarget.match(RelTimePattern, soapAction);
                    if (relTimeMatch != null) {
                        line = (String) ((MatchGroups) relTimeMatch.groupValues()).get(1);
                    }
                    // Only for responses without a transport state, the logged text shows RelTime
                    // and TrackDuration. A missing tag prints as null.
                    state = "RelTime=" + line + " TrackDuration=" + duration;
                }

                // The suffix reports how many identical polls were suppressed. For example,
                // PLAYING three times and then PAUSED_PLAYBACK logs the change with "(2 more since
                // last line)".
                line = "DLNA poll: " + service + " -> " + state
                        + (pairValue != null ? " (" + pairValue.getSecond() + " more since last line)" : "");
            }
        }

        if (line != null) {
            // Logging happens outside the map lock.
            this.logger.controller.logMessage(line);
        }

    }

    public final void notifySubscribers() {
        SubscriptionNotifier notifier = this.listener;
        if (notifier == null) {
            return;
        }
        ArrayList pending;
        // The sids, callbacks and sequence numbers are copied under the registry lock; the sends
        // below run after it is released.
        synchronized (this.transportSubscriptions) {
            ArrayList entries = this.transportSubscriptions.getEntries();
            pending = new ArrayList<>(CollectionHelpers.sizeOf(entries));
            for (int index = 0; index < entries.size(); index++) {
                Pair entry = (Pair) entries.get(index);
                String sid = (String) entry.getFirst();
                String callback = (String) entry.getSecond();
                pending.add(new PendingNotification(this.transportSubscriptions.getSequenceNumber(sid), callback, sid));
            }
        }

        for (int index = 0; index < pending.size(); index++) {
            PendingNotification notification = (PendingNotification) pending.get(index);
            // Each body is a lambda that reads the transport state and media fields when the
            // notifier runs it, not when it is queued.
            notifier.send(notification.getCallback(), notification.getSid(), notification.getSeq(), (ZeroArgFunction) () -> UpnpTemplates.buildLastChangeEvent(getTransportState(), currentMediaUri, currentUriMetadata, getMediaDuration(logger.currentDuration())));
        }

    }

    public final void refreshTransportState() {
        // When the player is no longer active, the Play-related flags are cleared under stateLock
        // before subscribers are told.
        if (!this.logger.getPositionInfo().isActive()) {
            synchronized (this.stateLock) {
                this.playStarted = false;
                this.playbackSource = null;
                this.transitioning = false;
            }
        }

        this.notifySubscribers();
    }

    /**
     * Transitioning before Play has started the URI reports STOPPED or NO_MEDIA_PRESENT. Otherwise
     * active playback reports PAUSED_PLAYBACK, TRANSITIONING or PLAYING; inactive once Play has
     * started reports TRANSITIONING; inactive otherwise depends on currentMediaUri.
     */
    public final String getTransportState() {
        PositionInfo positionInfo = logger.getPositionInfo();

        if (!transitioning || playStarted) {
            if (positionInfo.isActive() && !positionInfo.isPlaying()) {
                return "PAUSED_PLAYBACK";
            }
            if (!positionInfo.isActive() || !positionInfo.isTransitioning()) {
                if (positionInfo.isActive()) {
                    return "PLAYING";
                }
                if (!playStarted) {
                    if (currentMediaUri == null) {
                        return "NO_MEDIA_PRESENT";
                    }
                    return "STOPPED";
                }
            }
            return "TRANSITIONING";
        }

        if (currentMediaUri != null) {
            return "STOPPED";
        }
        return "NO_MEDIA_PRESENT";
    }

    /**
     * The three registries, the own-address check, stateLock and the poll log map are created for
     * each instance.
     */
    public ServiceEventPublisher(ServiceHost service, String udn, DlnaLogger logger) {
        this.transportSubscriptions = new SubscriptionRegistry();
        this.eventSubscriber = new UpnpDeviceHandler(1, ParserInstance, NetworkAddresses.class, "isOwnIpv4Address", "isOwnIpv4Address(Ljava/lang/String;)Z", 0, (byte) 9);
        this.renderingSubscriptions = new SubscriptionRegistry();
        this.connectionSubscriptions = new SubscriptionRegistry();
        this.stateLock = new Object();
        this.lastTrackInfo = new HashMap<>();
        this.service = service;
        this.udn = udn;
        this.logger = logger;
    }

    /**
     * Uses the same prefix routing as subscribe and unsubscribe, so log names match the registry
     * that was used.
     */
    public static String getServiceName(String path) {
        String serviceName;
        if (StringChecks.startsWith(path, "/RenderingControl/", false)) {
            serviceName = "RenderingControl";
        } else if (StringChecks.startsWith(path, "/ConnectionManager/", false)) {
            serviceName = "ConnectionManager";
        } else {
            serviceName = "AVTransport";
        }

        return serviceName;
    }

    public static boolean isHttpUrl(String candidate) {

        String trimmed = StringUtils.trim(candidate).toString();
        // colonIndex must be above 0, so a string with no colon, or one that starts with ':',
        // returns false.
        int colonIndex = StringUtils.indexOf(trimmed, ':', 0, 6);
        if (colonIndex > 0) {
            String scheme = trimmed.substring(0, colonIndex);
            if (scheme.length() == 0) {
                Log.w("ServiceEventPublisher", "Char sequence is empty.");
                return false;
            }

            // A scheme must start with a letter, and the rest may hold only letters, digits, '+',
            // '-' and '.'.
            if (!Character.isLetter(scheme.charAt(0))) return false;
            boolean ok = true;

            for (int index = 1; index < scheme.length(); ++index) {
                char c = scheme.charAt(index);
                if (!Character.isLetterOrDigit(c) && c != '+' && c != '-' && c != '.') {
                    ok = false;
                    break;
                }
            }

            if (ok && scheme.equalsIgnoreCase("http")) return true;

            return scheme.equalsIgnoreCase("https");
        }
        return false;
    }

}
