/*
 * Implements one single-argument function object whose invoke() picks a behaviour by the variant
 * byte fixed at construction, forwarding its argument to a bound receiver. Most variants forward a
 * string to a logging method or a value to a setter. Others handle UPnP HTTP requests, seek and
 * zoom gestures, resolver launches, listener registration and hardware key input for a text field.
 * The largest path, handleRequest, serves the device and service descriptions, dispatches SOAP
 * control actions for the AVTransport, RenderingControl and ConnectionManager services, and
 * forwards event subscriptions. Those actions share playback state on a ServiceEventPublisher
 * guarded by its stateLock. The playStarted flag there decides whether Play starts the URI stored
 * by SetAVTransportURI or resumes playback already running.
 */
package unnamed;

import android.media.AudioManager;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import io.github.torlabex.airplay.service.AirPlayService;
import io.github.torlabex.airplay.viewmodel.MainViewModel;

import java.util.HashMap;
import java.util.Locale;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Extends AdaptedReference, which keeps the bound receiver along with a name and JVM signature for
 * reflection. Only the variant byte decides what invoke() actually runs, so the metadata passed to
 * super can describe a different member than the one called.
 */
public final class UpnpDeviceHandler extends AdaptedReference implements OneArgFunction {
    // Selects which bound function this reference stands for in invoke().
    public final byte variant;

    /**
     * Binds an AirPlayService logging reference. Variant 2 records dispatchLog in the metadata and
     * any other variant records log, but the call made still follows invoke()'s switch.
     */
    public UpnpDeviceHandler(AirPlayService service, byte variant) {
        // Arity 1 matches the single argument invoke() receives, and the trailing 0 is passed
        // unchanged as the flags value.
        super(1, service, AirPlayService.class,
                variant == 2 ? "dispatchLog" : "log",
                variant == 2 ? "dispatchLog(Ljava/lang/String;)V" : "log(Ljava/lang/String;)V", 0);
        this.variant = variant;
    }

    /**
     * Routes one HTTP request by method and normalised path, and returns an HttpResponse; a
     * request that matches no route gets a plain-text 404. The receiver must be a
     * ServiceEventPublisher, so this is reachable only through variant 10 of invoke().
     */
    private final Object handleRequest(final Object p0) {
        final HttpRequest obj = (HttpRequest) p0;
        // The publisher supplies the description source, the UDN, the logger and controller, and
        // all shared playback fields used below.
        final ServiceEventPublisher serviceEventPublisher = (ServiceEventPublisher) this.receiver;
        // Drops the query first and then the fragment. For example,
        // "/AVTransport/scpd.xml/?v=1#top" becomes "/AVTransport/scpd.xml/".
        String s = StringUtils.substringBefore(StringUtils.substringBefore(obj.getUri(), '?'), '#');
        // Trailing slashes are trimmed only when the path is longer than one character, so the
        // root path "/" stays "/" instead of becoming empty.
        if (s.length() > 1) {
            s = StringUtils.trimEnd(s, '/');
        }
        // HEAD is treated the same as GET for the four static XML documents, so both get the full
        // response object built here.
        final boolean b = obj.getMethod().equals("GET") || obj.getMethod().equals("HEAD");
        // Builds the device description from the string returned by the publisher's service
        // function together with the publisher's UDN, so it reflects their values at request time.
        if (b && CoreUtils.areEqual(s, "/description.xml")) {
            return ServiceEventPublisher.uriToResponse2(UpnpTemplates.buildDeviceDescription(
                    (String) serviceEventPublisher.service.invoke(), serviceEventPublisher.udn));
        }
        if (b && CoreUtils.areEqual(s, "/AVTransport/scpd.xml")) {
            return ServiceEventPublisher.uriToResponse2(UpnpTemplates.getAvTransportScpd());
        }
        if (b && CoreUtils.areEqual(s, "/RenderingControl/scpd.xml")) {
            return ServiceEventPublisher.uriToResponse2(UpnpTemplates.getRenderingControlScpd());
        }
        if (b && CoreUtils.areEqual(s, "/ConnectionManager/scpd.xml")) {
            return ServiceEventPublisher.uriToResponse2(UpnpTemplates.getConnectionManagerScpd());
        }
        // Any POST whose path contains "/control" anywhere counts as a SOAP control call. The
        // service is then chosen from the SOAPACTION header, not from the path.
        if (obj.getMethod().equals("POST") && TextUtilsKt.contains(s, "/control")) {
            // The header map is read with the exact key "SOAPACTION". parseServiceUrn splits it
            // into a service type and an action name.
            final Pair parseServiceUrn = UpnpTemplates.parseServiceUrn((String) ((HashMap) obj.getHeaders()).get("SOAPACTION"));
            // A missing or unparseable SOAPACTION gets the UPnP error 402 before any action runs.
            if (parseServiceUrn == null) {
                return ServiceEventPublisher.errorResponse(402, "Invalid Args");
            }
            final String serviceType = (String) parseServiceUrn.getFirst();
            final String actionName = (String) parseServiceUrn.getSecond();
            // Only actions whose names do not start with "Get" are logged, which keeps polling
            // queries such as GetPositionInfo out of the log. The prefix check passes false as its
            // third argument.
            if (!TextUtilsKt.startsWith(actionName, "Get", false)) {
                final StringBuilder sb = new StringBuilder();
                // ISO control characters, such as newlines, are removed so each logged action
                // stays on one line.
                for (int i = 0; i < actionName.length(); ++i) {
                    final char char1 = actionName.charAt(i);
                    if (!Character.isISOControl(char1)) {
                        sb.append(char1);
                    }
                }
                // The cleaned action name is cut to 48 characters before the prefix is added, so a
                // long name cannot make the log entry grow without limit.
                final String string = "DLNA action: ".concat(StringUtils.take(48, sb.toString()));
                // The same string is passed as both arguments of log.
                serviceEventPublisher.logger.log(string, string);
            }
            HttpResponse response;
            // The hash comparisons only narrow down the branch. Every branch still checks the full
            // URN with equals, so a type that matches a hash but not the text falls through to 401
            // Invalid Action.
            final int hashCode = serviceType.hashCode();
            if (hashCode != -164696113) {
                if (hashCode != 415992004) {
                    // ConnectionManager answers three fixed queries and does not touch playback
                    // state.
                    if (hashCode == 2052964255 && serviceType.equals("urn:schemas-upnp-org:service:ConnectionManager:1")) {
                        final int hashCode2 = actionName.hashCode();
                        if (hashCode2 != -310136593) {
                            if (hashCode2 != 790209980) {
                                // Reports a single connection with ID "0", which matches the
                                // AVTransportID returned by GetCurrentConnectionInfo.
                                if (hashCode2 == 1929656951 && actionName.equals("GetCurrentConnectionIDs")) {
                                    response = ServiceEventPublisher.uriToResponse2(UpnpTemplates.buildSoapResponse(
                                            "urn:schemas-upnp-org:service:ConnectionManager:1",
                                            "GetCurrentConnectionIDs",
                                            CoreUtils.singletonList(new Pair("ConnectionIDs", "0"))));
                                } else {
                                    response = ServiceEventPublisher.errorResponse(401, "Invalid Action");
                                }
                            } else if (actionName.equals("GetProtocolInfo")) {
                                // The empty Source value advertises that this device only receives
                                // media and never serves it.
                                final Pair pairValue2 = new Pair("Source", "");
                                // The Sink list holds the http-get protocol entries that control
                                // points may push. It includes the generic octet-stream type and
                                // the HLS and DASH manifest types as well as the video and audio
                                // formats.
                                final Pair pairValue3 = new Pair("Sink", "http-get:*:*:*,http-get:*:application/octet-stream:*,http-get:*:video/mp4:*,http-get:*:video/mpeg:*,http-get:*:video/x-matroska:*,http-get:*:video/x-flv:*,http-get:*:video/quicktime:*,http-get:*:video/3gpp:*,http-get:*:video/mp2t:*,http-get:*:video/webm:*,http-get:*:video/avi:*,http-get:*:video/x-msvideo:*,http-get:*:video/x-ms-wmv:*,http-get:*:application/vnd.apple.mpegurl:*,http-get:*:application/x-mpegurl:*,http-get:*:application/dash+xml:*,http-get:*:audio/mpeg:*,http-get:*:audio/mp4:*,http-get:*:audio/x-wav:*,http-get:*:audio/flac:*,http-get:*:audio/x-flac:*,http-get:*:audio/aac:*,http-get:*:audio/ogg:*");
                                response = ServiceEventPublisher.uriToResponse2(UpnpTemplates.buildSoapResponse(
                                        "urn:schemas-upnp-org:service:ConnectionManager:1",
                                        "GetProtocolInfo",
                                        CoreUtils.toList(new Pair[] { pairValue2, pairValue3 })));
                            } else {
                                response = ServiceEventPublisher.errorResponse(401, "Invalid Action");
                            }
                        } else if (actionName.equals("GetCurrentConnectionInfo")) {
                            // RcsID -1 and PeerConnectionID -1 are UPnP's "not applicable" values.
                            // Direction "Input" marks the connection as incoming.
                            final Pair pairValue4 = new Pair("RcsID", "-1");
                            final Pair pairValue5 = new Pair("AVTransportID", "0");
                            final Pair pairValue6 = new Pair("ProtocolInfo", "");
                            final Pair pairValue7 = new Pair("PeerConnectionManager", "");
                            final Pair pairValue8 = new Pair("PeerConnectionID", "-1");
                            final Pair pairValue9 = new Pair("Direction", "Input");
                            final Pair pairValue10 = new Pair("Status", "OK");
                            response = ServiceEventPublisher.uriToResponse2(UpnpTemplates.buildSoapResponse(
                                    "urn:schemas-upnp-org:service:ConnectionManager:1",
                                    "GetCurrentConnectionInfo",
                                    CoreUtils.toList(new Pair[] { pairValue4, pairValue5, pairValue6, pairValue7, pairValue8, pairValue9, pairValue10 })));
                        } else {
                            response = ServiceEventPublisher.errorResponse(401, "Invalid Action");
                        }
                    } else {
                        response = ServiceEventPublisher.errorResponse(401, "Invalid Action");
                    }
                } else if (serviceType.equals("urn:schemas-upnp-org:service:AVTransport:1")) {
                    // The SOAP body is read once, and each AVTransport case pulls its arguments
                    // out of it by tag name with extractTagValue.
                    final String body = obj.getBody();
                    switch (actionName) {
                        case "GetMediaInfo": {
                            // The player position is fetched before the lock is taken, so
                            // stateLock is not held while the logger is queried.
                            final PositionInfo info = serviceEventPublisher.logger.getPositionInfo();
                            final Pair pairValue11 = new Pair("NrTracks", "1");
                            final Pair pairValue12;
                            String currentMediaUri;
                            String currentUriMetadata;
                            String nextUri;
                            String value;
                            // The duration and all four URI and metadata fields are read in one
                            // locked block, so a concurrent SetAVTransportURI cannot produce a
                            // reply that mixes old and new values.
                            synchronized (serviceEventPublisher.stateLock) {
                                pairValue12 = new Pair("MediaDuration",
                                        UpnpTemplates.formatDuration(serviceEventPublisher.getMediaDuration(info)));
                                currentMediaUri = serviceEventPublisher.currentMediaUri;
                                currentUriMetadata = serviceEventPublisher.currentUriMetadata;
                                nextUri = serviceEventPublisher.nextUri;
                                value = serviceEventPublisher.nextMetadata;
                            }
                            // A null field is sent as an empty element instead of failing, which
                            // is the expected reply when no media has been set.
                            if (currentMediaUri == null) {
                                currentMediaUri = "";
                            }
                            final Pair pairValue13 = new Pair("CurrentURI", currentMediaUri);
                            if (currentUriMetadata == null) {
                                currentUriMetadata = "";
                            }
                            final Pair pairValue14 = new Pair("CurrentURIMetaData", currentUriMetadata);
                            if (nextUri == null) {
                                nextUri = "";
                            }
                            final Pair pairValue15 = new Pair("NextURI", nextUri);
                            if (value == null) {
                                value = "";
                            }
                            final Pair pairValue16 = new Pair("NextURIMetaData", value);
                            final Pair pairValue17 = new Pair("PlayMedium", "NETWORK");
                            final Pair pairValue18 = new Pair("RecordMedium", "NOT_IMPLEMENTED");
                            final Pair pairValue19 = new Pair("WriteStatus", "NOT_IMPLEMENTED");
                            // The response is built through okXmlResponse$default with the action
                            // name and the argument pairs in the order listed. The trailing 4 is
                            // passed through unchanged.
                            response = ServiceEventPublisher.okXmlResponse$default(serviceEventPublisher, "GetMediaInfo",
                                    CoreUtils.toList(new Pair[] { pairValue11, pairValue12, pairValue13, pairValue14, pairValue15, pairValue16, pairValue17, pairValue18, pairValue19 }), 4);
                            break;
                        }
                        case "GetTransportSettings": {
                            // Returns fixed values, because only normal play order is supported
                            // and recording is not.
                            final Pair pairValue20 = new Pair("PlayMode", "NORMAL");
                            final Pair pairValue21 = new Pair("RecQualityMode", "NOT_IMPLEMENTED");
                            response = ServiceEventPublisher.okXmlResponse$default(serviceEventPublisher, "GetTransportSettings",
                                    CoreUtils.toList(new Pair[] { pairValue20, pairValue21 }), 4);
                            break;
                        }
                        case "SetNextAVTransportURI": {
                            // The policy is evaluated from the controller's two notifiers and the
                            // session owner, with DLNA as the receiver kind. Without control
                            // permission the request gets 701 and nothing is changed.
                            final AirPlaySessionController session = serviceEventPublisher.logger.controller;
                            if (!PlaybackPolicy.allowsControl(PlaybackPolicy.evaluate(
                                    ModeResolver.resolve(session.notifierA, ReceiverKind.DLNA),
                                    session.notifierB, session.session.owner))) {
                                response = ServiceEventPublisher.errorResponse(701, "Transition not available");
                                break;
                            }
                            // Queuing a next URI requires a current one. This field is read
                            // without taking stateLock.
                            if (serviceEventPublisher.currentMediaUri == null) {
                                response = ServiceEventPublisher.errorResponse(701, "Transition not available");
                                break;
                            }
                            // A missing or blank NextURI skips every check below and goes to the
                            // clearing path after this block.
                            final String extractTagValue = UpnpTemplates.extractTagValue(body, "NextURI");
                            if (extractTagValue != null && !StringUtils.isBlank(extractTagValue)) {
                                // Only http(s) URLs are accepted, and a URL over 8192 characters
                                // is rejected with 716 before any state changes.
                                if (!ServiceEventPublisher.isHttpUrl(extractTagValue)) {
                                    response = ServiceEventPublisher.errorResponse(716, "Resource not found or invalid");
                                    break;
                                }
                                if (extractTagValue.length() > 8192) {
                                    response = ServiceEventPublisher.errorResponse(716, "Resource not found or invalid");
                                    break;
                                }
                                // Blank metadata is treated as absent, so a DIDL header made only
                                // of whitespace leaves the derived fields at their defaults.
                                String extractTagValue2 = UpnpTemplates.extractTagValue(body, "NextURIMetaData");
                                if (extractTagValue2 == null || StringUtils.isBlank(extractTagValue2)) {
                                    extractTagValue2 = null;
                                }
                                // All next-item fields are written in one locked block, so readers
                                // such as GetMediaInfo see either the old or the new set.
                                synchronized (serviceEventPublisher.stateLock) {
                                    serviceEventPublisher.nextUri = extractTagValue;
                                    // Metadata over 16384 characters is not stored, but it is
                                    // still used below to derive the title, the audio flag and the
                                    // duration.
                                    serviceEventPublisher.nextMetadata = ((extractTagValue2 != null && extractTagValue2.length() <= 16384) ? extractTagValue2 : null);
                                    // The playbackSpeed field receives the title taken from the
                                    // metadata, or null. The muted field, set next, receives the
                                    // audio-item flag.
                                    serviceEventPublisher.playbackSpeed = ((extractTagValue2 != null) ? UpnpTemplates.extractTitle(extractTagValue2) : null);
                                    serviceEventPublisher.muted = (extractTagValue2 != null ? UpnpTemplates.isAudioItem(extractTagValue2) : false);
                                    // The next item's duration defaults to 0 when the metadata is
                                    // absent or has no parseable duration. It is stored in
                                    // volumeTimestamp.
                                    long nextMediaDuration = 0L;
                                    if (extractTagValue2 != null) {
                                        final Long duration = UpnpTemplates.parseDuration(extractTagValue2);
                                        if (duration != null) {
                                            nextMediaDuration = duration;
                                        }
                                    }
                                    serviceEventPublisher.volumeTimestamp = nextMediaDuration;
                                }
                                // Subscribers are notified after the lock is released, so event
                                // delivery does not happen while stateLock is held.
                                serviceEventPublisher.notifySubscribers();
                                response = ServiceEventPublisher.okXmlResponse$default(serviceEventPublisher, "SetNextAVTransportURI", null, 6);
                                break;
                            }
                            // When NextURI is empty, resetPlaybackState runs under the lock
                            // instead of storing a new next item, and subscribers are still
                            // notified.
                            synchronized (serviceEventPublisher.stateLock) {
                                serviceEventPublisher.resetPlaybackState();
                            }
                            serviceEventPublisher.notifySubscribers();
                            response = ServiceEventPublisher.okXmlResponse$default(serviceEventPublisher, "SetNextAVTransportURI", null, 6);
                            break;
                        }
                        case "Play": {
                            // A missing or unparseable Speed argument gives whatever
                            // parsePlaybackSpeed returns, and that value is passed on unchanged to
                            // either the start or the resume call.
                            final Float parsePlaybackSpeed = UpnpTemplates.parsePlaybackSpeed(UpnpTemplates.extractTagValue(body, "Speed"));
                            TransitionResult transitionResult;
                            // The choice of transition is made under stateLock, and the player
                            // calls happen after the lock is released. playStarted marks that
                            // playback was already started for the current URI: while it is false,
                            // Play starts that URI; while it is true, Play only resumes.
                            synchronized (serviceEventPublisher.stateLock) {
                                final String currentMediaUri2 = serviceEventPublisher.currentMediaUri;
                                // No URI has been set yet, so there is nothing to start or resume.
                                if (currentMediaUri2 == null) {
                                    transitionResult = TransitionResults.UNAVAILABLE;
                                } else if (!serviceEventPublisher.playStarted) {
                                    final AirPlaySessionController session = serviceEventPublisher.logger.controller;
                                    // Starting a URI needs the stricter allowsStart check, while
                                    // resuming playback that is already running skips the policy
                                    // check.
                                    if (!PlaybackPolicy.allowsStart(PlaybackPolicy.evaluate(
                                            ModeResolver.resolve(session.notifierA, ReceiverKind.DLNA),
                                            session.notifierB, session.session.owner))) {
                                        transitionResult = TransitionResults.REJECTED;
                                    } else {
                                        // Setting playStarted inside the lock means two concurrent
                                        // Play requests cannot both produce a PlayTransition for
                                        // the same URI.
                                        serviceEventPublisher.playStarted = true;
                                        serviceEventPublisher.transitioning = false;
                                        // The pending seek position is consumed exactly once. For
                                        // example, a Seek to 90000 made before the first Play is
                                        // stored here, starts playback at 90000, and is reset to 0
                                        // so a later start begins from 0.
                                        final long pendingSeekPosition = serviceEventPublisher.pendingSeekPosition;
                                        serviceEventPublisher.pendingSeekPosition = 0L;
                                        // The playing field is passed as the transition's audio
                                        // flag, and the current media metadata as its metadata.
                                        transitionResult = new PlayTransition(currentMediaUri2, serviceEventPublisher.currentMediaMetadata,
                                                pendingSeekPosition, serviceEventPublisher.playing, parsePlaybackSpeed);
                                    }
                                } else {
                                    transitionResult = new ResumeTransition(parsePlaybackSpeed);
                                }
                            }
                            // UNAVAILABLE and REJECTED are compared by equality with shared
                            // instances. Only REJECTED also notifies the logger through
                            // onTransitionRejected.
                            if (transitionResult.equals(TransitionResults.UNAVAILABLE)) {
                                response = ServiceEventPublisher.errorResponse(701, "Transition not available");
                                break;
                            }
                            if (transitionResult.equals(TransitionResults.REJECTED)) {
                                serviceEventPublisher.logger.onTransitionRejected();
                                response = ServiceEventPublisher.errorResponse(701, "Transition not available");
                                break;
                            }
                            // PlayTransition is produced only with playStarted newly set, so at
                            // most one start per URI passes through here until Stop or a new URI
                            // clears the flag.
                            if (transitionResult instanceof PlayTransition) {
                                // logger.play is called outside stateLock, using the values
                                // captured inside the lock.
                                final PlayTransition playTransition = (PlayTransition) transitionResult;
                                serviceEventPublisher.logger.play(playTransition.getUri(), playTransition.getMetadata(),
                                        playTransition.getStartPosition(), playTransition.isAudio(), playTransition.getSpeed());
                                response = ServiceEventPublisher.okXmlResponse$default(serviceEventPublisher, "Play", null, 6);
                                break;
                            }
                            // Resume is posted to the controller's handler rather than run here,
                            // so the player is resumed on that handler's thread and the SOAP reply
                            // does not wait for it.
                            if (transitionResult instanceof ResumeTransition) {
                                final Float speed = ((ResumeTransition) transitionResult).getSpeed();
                                final AirPlaySessionController session = serviceEventPublisher.logger.controller;
                                final ValueCallback resumeCallback = new ValueCallback(session, speed, (byte) 13);
                                // The session generation is read when the task is posted and
                                // travels with the EngineTask, so the task carries the generation
                                // that was current when Play arrived.
                                final long generation = session.session.generation;
                                session.handler.post(new EngineTask(session, generation, "resume", resumeCallback));
                                response = ServiceEventPublisher.okXmlResponse$default(serviceEventPublisher, "Play", null, 6);
                                break;
                            }
                            // Reached only for a TransitionResult that is none of the four handled
                            // kinds, in which case handleRequest returns null instead of a
                            // response.
                            ControlFlow.noWhenBranchMatched();
                            return null;
                        }
                        case "Seek": {
                            // Seeking needs control permission; without it the request gets 701
                            // before the body is parsed.
                            final AirPlaySessionController session = serviceEventPublisher.logger.controller;
                            if (!PlaybackPolicy.allowsControl(PlaybackPolicy.evaluate(
                                    ModeResolver.resolve(session.notifierA, ReceiverKind.DLNA),
                                    session.notifierB, session.session.owner))) {
                                response = ServiceEventPublisher.errorResponse(701, "Transition not available");
                                break;
                            }
                            // A missing Target becomes an empty string, which later fails parsing
                            // and gets 711.
                            String target = UpnpTemplates.extractTagValue(body, "Target");
                            if (target == null) {
                                target = "";
                            }
                            final String unitValue = UpnpTemplates.extractTagValue(body, "Unit");
                            String unit;
                            String trimmedUnit;
                            // The Unit argument is trimmed and upper-cased with Locale.ROOT, so "
                            // rel_time " is accepted as REL_TIME whatever the device locale is.
                            if (unitValue != null && (trimmedUnit = StringUtils.trim(unitValue).toString()) != null) {
                                unit = trimmedUnit.toUpperCase(Locale.ROOT);
                            } else {
                                unit = null;
                            }
                            // A missing Unit becomes the empty string, which is accepted and
                            // handled like REL_TIME and ABS_TIME.
                            if (unit == null) {
                                unit = "";
                            }
                            // After these checks, only REL_TIME, ABS_TIME and the empty unit reach
                            // the time parse below. TRACK_NR is handled here, and any other unit
                            // gets 710.
                            final int unitHash = unit.hashCode();
                            if (unitHash != -1769215334) {
                                if (unitHash != 0) {
                                    if (unitHash != 255896275) {
                                        // With a single track, TRACK_NR accepts only target "1",
                                        // after trimming, and seeks to the start. Any other track
                                        // number gets 711.
                                        if (unitHash == 2053136728 && unit.equals("TRACK_NR")) {
                                            if (CoreUtils.areEqual(StringUtils.trim(target).toString(), "1")) {
                                                serviceEventPublisher.seek(0L);
                                                response = ServiceEventPublisher.okXmlResponse$default(serviceEventPublisher, "Seek", null, 6);
                                                break;
                                            }
                                            response = ServiceEventPublisher.errorResponse(711, "Illegal seek target");
                                            break;
                                        }
                                        response = ServiceEventPublisher.errorResponse(710, "Seek mode not supported");
                                        break;
                                    }
                                    if (!unit.equals("REL_TIME")) {
                                        response = ServiceEventPublisher.errorResponse(710, "Seek mode not supported");
                                        break;
                                    }
                                } else if (!unit.equals("")) {
                                    response = ServiceEventPublisher.errorResponse(710, "Seek mode not supported");
                                    break;
                                }
                            } else if (!unit.equals("ABS_TIME")) {
                                response = ServiceEventPublisher.errorResponse(710, "Seek mode not supported");
                                break;
                            }
                            // For example, a Target of "0:01:30" would parse to 90000 milliseconds
                            // if parseDurationMillis reads it as H:MM:SS. A null result means an
                            // unparseable target and gets 711.
                            final Long seekTarget = UpnpTemplates.parseDurationMillis(target);
                            if (seekTarget == null) {
                                response = ServiceEventPublisher.errorResponse(711, "Illegal seek target");
                                break;
                            }
                            // The same seek call serves both the time units and TRACK_NR.
                            serviceEventPublisher.seek(seekTarget);
                            response = ServiceEventPublisher.okXmlResponse$default(serviceEventPublisher, "Seek", null, 6);
                            break;
                        }
                        case "Stop": {
                            // Stop needs the same control permission as Seek.
                            final AirPlaySessionController session = serviceEventPublisher.logger.controller;
                            if (!PlaybackPolicy.allowsControl(PlaybackPolicy.evaluate(
                                    ModeResolver.resolve(session.notifierA, ReceiverKind.DLNA),
                                    session.notifierB, session.session.owner))) {
                                response = ServiceEventPublisher.errorResponse(701, "Transition not available");
                                break;
                            }
                            synchronized (serviceEventPublisher.stateLock) {
                                // Clearing playStarted means the next Play after Stop starts the
                                // current URI from the beginning of its pending position instead
                                // of resuming.
                                serviceEventPublisher.playStarted = false;
                                // The transitioning flag is set and playbackSource is cleared in
                                // the same locked block that resets playback, so Play and
                                // SetAVTransportURI then see no active source.
                                serviceEventPublisher.transitioning = true;
                                serviceEventPublisher.resetPlaybackState();
                                serviceEventPublisher.playbackSource = null;
                            }
                            final long generation = session.session.generation;
                            // The stop work itself is posted to the controller's handler as a
                            // GenerationTask tagged with the current session generation, and the
                            // reply is sent without waiting for it.
                            session.handler.post(new GenerationTask(session, generation, (byte) 2));
                            response = ServiceEventPublisher.okXmlResponse$default(serviceEventPublisher, "Stop", null, 6);
                            break;
                        }
                        case "SetAVTransportURI": {
                            // Setting a URI is treated as a start, so it uses allowsStart, and a
                            // rejection is reported through onTransitionRejected before the 701
                            // reply.
                            final AirPlaySessionController session = serviceEventPublisher.logger.controller;
                            if (!PlaybackPolicy.allowsStart(PlaybackPolicy.evaluate(
                                    ModeResolver.resolve(session.notifierA, ReceiverKind.DLNA),
                                    session.notifierB, session.session.owner))) {
                                serviceEventPublisher.logger.onTransitionRejected();
                                response = ServiceEventPublisher.errorResponse(701, "Transition not available");
                                break;
                            }
                            // A missing or blank CurrentURI is answered with 402 at the end of
                            // this case, after the policy check has passed.
                            final String extractTagValue4 = UpnpTemplates.extractTagValue(body, "CurrentURI");
                            if (extractTagValue4 != null && !StringUtils.isBlank(extractTagValue4)) {
                                // The same URL rules as for NextURI apply: http(s) only and at
                                // most 8192 characters, otherwise 716.
                                if (!ServiceEventPublisher.isHttpUrl(extractTagValue4)) {
                                    response = ServiceEventPublisher.errorResponse(716, "Resource not found or invalid");
                                    break;
                                }
                                if (extractTagValue4.length() > 8192) {
                                    response = ServiceEventPublisher.errorResponse(716, "Resource not found or invalid");
                                    break;
                                }
                                // Blank metadata is treated as absent, just as for
                                // NextURIMetaData.
                                String extractTagValue5 = UpnpTemplates.extractTagValue(body, "CurrentURIMetaData");
                                if (extractTagValue5 == null || StringUtils.isBlank(extractTagValue5)) {
                                    extractTagValue5 = null;
                                }
                                // The choice between refreshing the current item and replacing it
                                // is made and applied under one lock, so Play sees a consistent
                                // state.
                                synchronized (serviceEventPublisher.stateLock) {
                                    // This branch is taken only when playback has started and the
                                    // new URI equals the playbackSource already playing. The URI
                                    // is not changed, and playStarted stays true, so a following
                                    // Play resumes instead of restarting.
                                    if (serviceEventPublisher.playStarted && serviceEventPublisher.playbackSource != null && extractTagValue4.equals(serviceEventPublisher.playbackSource)) {
                                        // Same URI as the one already playing: only refresh the metadata.
                                        String value2;
                                        // Each metadata-derived field keeps its previous value
                                        // when the new metadata is absent, too long, or has no
                                        // usable value. For example, metadata over 16384
                                        // characters leaves currentUriMetadata unchanged.
                                        if (extractTagValue5 != null) {
                                            if (extractTagValue5.length() <= 16384) {
                                                value2 = extractTagValue5;
                                            } else {
                                                value2 = null;
                                            }
                                            if (value2 == null) {
                                                value2 = serviceEventPublisher.currentUriMetadata;
                                            }
                                        } else {
                                            value2 = serviceEventPublisher.currentUriMetadata;
                                        }
                                        serviceEventPublisher.currentUriMetadata = value2;
                                        String currentMediaMetadata;
                                        if (extractTagValue5 == null || (currentMediaMetadata = UpnpTemplates.extractTitle(extractTagValue5)) == null) {
                                            currentMediaMetadata = serviceEventPublisher.currentMediaMetadata;
                                        }
                                        serviceEventPublisher.currentMediaMetadata = currentMediaMetadata;
                                        // The audio flag is recomputed only when metadata is
                                        // present; otherwise playing keeps its current value.
                                        serviceEventPublisher.playing = ((extractTagValue5 != null) ? UpnpTemplates.isAudioItem(extractTagValue5) : serviceEventPublisher.playing);
                                        long mediaDuration2;
                                        Long duration2;
                                        if (extractTagValue5 != null && (duration2 = UpnpTemplates.parseDuration(extractTagValue5)) != null) {
                                            mediaDuration2 = duration2;
                                        } else {
                                            mediaDuration2 = serviceEventPublisher.mediaDuration;
                                        }
                                        serviceEventPublisher.mediaDuration = mediaDuration2;
                                        // Even on a refresh, the playback state is reset and
                                        // playbackSource is cleared in the same locked block.
                                        serviceEventPublisher.resetPlaybackState();
                                        serviceEventPublisher.playbackSource = null;
                                    } else {
                                        // For a different URI, or when playback has not started,
                                        // every current-item field is replaced. Values that cannot
                                        // be derived fall back to null, false or 0 instead of
                                        // keeping the old item's values.
                                        serviceEventPublisher.currentMediaUri = extractTagValue4;
                                        // Metadata over 16384 characters is not stored, but the
                                        // title, audio flag and duration below are still derived
                                        // from it.
                                        serviceEventPublisher.currentUriMetadata = ((extractTagValue5 != null && extractTagValue5.length() <= 16384) ? extractTagValue5 : null);
                                        serviceEventPublisher.currentMediaMetadata = ((extractTagValue5 != null) ? UpnpTemplates.extractTitle(extractTagValue5) : null);
                                        serviceEventPublisher.playing = (extractTagValue5 != null ? UpnpTemplates.isAudioItem(extractTagValue5) : false);
                                        long mediaDuration3;
                                        Long duration3;
                                        if (extractTagValue5 != null && (duration3 = UpnpTemplates.parseDuration(extractTagValue5)) != null) {
                                            mediaDuration3 = duration3;
                                        } else {
                                            mediaDuration3 = 0L;
                                        }
                                        serviceEventPublisher.mediaDuration = mediaDuration3;
                                        // A pending seek from the previous URI is dropped so it
                                        // cannot carry over to the new media.
                                        serviceEventPublisher.pendingSeekPosition = 0L;
                                        // Clearing playStarted makes the next Play issue a
                                        // PlayTransition for this URI instead of a resume.
                                        serviceEventPublisher.playStarted = false;
                                        serviceEventPublisher.resetPlaybackState();
                                        serviceEventPublisher.playbackSource = null;
                                    }
                                }
                                serviceEventPublisher.notifySubscribers();
                                response = ServiceEventPublisher.okXmlResponse$default(serviceEventPublisher, "SetAVTransportURI", null, 6);
                                break;
                            }
                            // Reached when CurrentURI is missing or blank.
                            response = ServiceEventPublisher.errorResponse(402, "Invalid Args");
                            break;
                        }
                        case "Pause": {
                            // Pause is posted to the controller's handler without a policy check,
                            // and the reply does not wait for the engine.
                            final AirPlaySessionController session = serviceEventPublisher.logger.controller;
                            final Callback pauseCallback = new Callback(session, (byte) 13);
                            final long generation = session.session.generation;
                            // Like resume, the task carries the generation read at post time.
                            session.handler.post(new EngineTask(session, generation, "pause", pauseCallback));
                            response = ServiceEventPublisher.okXmlResponse$default(serviceEventPublisher, "Pause", null, 6);
                            break;
                        }
                        case "GetDeviceCapabilities": {
                            // Fixed capabilities: network playback only, with no recording media
                            // or recording quality modes.
                            final Pair pairValue34 = new Pair("PlayMedia", "NETWORK");
                            final Pair pairValue35 = new Pair("RecMedia", "NOT_IMPLEMENTED");
                            final Pair pairValue36 = new Pair("RecQualityModes", "NOT_IMPLEMENTED");
                            response = ServiceEventPublisher.okXmlResponse$default(serviceEventPublisher, "GetDeviceCapabilities",
                                    CoreUtils.toList(new Pair[] { pairValue34, pairValue35, pairValue36 }), 4);
                            break;
                        }
                        case "GetPositionInfo": {
                            // When the player is inactive, both positions are reported as zero,
                            // while the duration still comes from getMediaDuration.
                            final PositionInfo info = serviceEventPublisher.logger.getPositionInfo();
                            final Pair pairValue22 = new Pair("Track", "1");
                            final Pair pairValue23 = new Pair("TrackDuration",
                                    UpnpTemplates.formatDuration(serviceEventPublisher.getMediaDuration(info)));
                            // The track fields are read without taking stateLock, unlike in
                            // GetMediaInfo.
                            String trackMetadata = serviceEventPublisher.currentUriMetadata;
                            if (trackMetadata == null) {
                                trackMetadata = "";
                            }
                            final Pair pairValue24 = new Pair("TrackMetaData", trackMetadata);
                            String currentMediaUri3 = serviceEventPublisher.currentMediaUri;
                            if (currentMediaUri3 == null) {
                                currentMediaUri3 = "";
                            }
                            final Pair pairValue25 = new Pair("TrackURI", currentMediaUri3);
                            // RelTime and AbsTime carry the same value because there is only one
                            // track.
                            final Pair pairValue26 = new Pair("RelTime",
                                    UpnpTemplates.formatDuration(info.isActive() ? info.getPositionMs() : 0L));
                            final long absolutePosition = info.isActive() ? info.getPositionMs() : 0L;
                            final Pair pairValue27 = new Pair("AbsTime", UpnpTemplates.formatDuration(absolutePosition));
                            // Both counter fields report the string form of Integer.MAX_VALUE.
                            final Pair pairValue28 = new Pair("RelCount", "2147483647");
                            final Pair pairValue29 = new Pair("AbsCount", "2147483647");
                            response = ServiceEventPublisher.okXmlResponse$default(serviceEventPublisher, "GetPositionInfo",
                                    CoreUtils.toList(new Pair[] { pairValue22, pairValue23, pairValue24, pairValue25, pairValue26, pairValue27, pairValue28, pairValue29 }), 4);
                            break;
                        }
                        case "GetTransportInfo": {
                            // The transport state string comes from the publisher.
                            final PositionInfo info = serviceEventPublisher.logger.getPositionInfo();
                            final Pair pairValue30 = new Pair("CurrentTransportState", serviceEventPublisher.getTransportState());
                            final Pair pairValue31 = new Pair("CurrentTransportStatus", "OK");
                            // When the player is inactive, the reported speed defaults to 1.0, so
                            // formatSpeed formats 1.0.
                            final float float1 = info.isActive() ? info.getSpeed() : 1.0F;
                            final Pair pairValue32 = new Pair("CurrentSpeed", UpnpTemplates.formatSpeed(float1));
                            response = ServiceEventPublisher.okXmlResponse$default(serviceEventPublisher, "GetTransportInfo",
                                    CoreUtils.toList(new Pair[] { pairValue30, pairValue31, pairValue32 }), 4);
                            break;
                        }
                        case "GetCurrentTransportActions":
                            // The advertised action list is fixed and does not depend on the
                            // current transport state.
                            response = ServiceEventPublisher.okXmlResponse$default(serviceEventPublisher, "GetCurrentTransportActions",
                                    CoreUtils.singletonList(new Pair("Actions", "Play,Pause,Stop,Seek")), 4);
                            break;
                        // An unknown action inside a known service gets 401 Invalid Action.
                        default:
                            response = ServiceEventPublisher.errorResponse(401, "Invalid Action");
                            break;
                    }
                } else {
                    // A hash match whose text is not the AVTransport URN gets 401.
                    response = ServiceEventPublisher.errorResponse(401, "Invalid Action");
                }
            } else if (serviceType.equals("urn:schemas-upnp-org:service:RenderingControl:1")) {
                // RenderingControl maps UPnP volume and mute onto the device's stream 3, which is
                // AudioManager.STREAM_MUSIC. Only the Set actions check control permission.
                final String body8 = obj.getBody();
                final DlnaLogger logger7 = serviceEventPublisher.logger;
                switch (actionName) {
                    case "SetVolume": {
                        final AirPlaySessionController session = logger7.controller;
                        if (!PlaybackPolicy.allowsControl(PlaybackPolicy.evaluate(
                                ModeResolver.resolve(session.notifierA, ReceiverKind.DLNA),
                                session.notifierB, session.session.owner))) {
                            response = ServiceEventPublisher.errorResponse(701, "Transition not available");
                            break;
                        }
                        // DesiredVolume must be a base-10 integer; a missing or non-numeric value
                        // gets 402.
                        final String extractTagValue6 = UpnpTemplates.extractTagValue(body8, "DesiredVolume");
                        Integer desiredVolume = null;
                        if (extractTagValue6 != null) {
                            desiredVolume = TextUtilsKt.toIntOrNull(10, extractTagValue6);
                        }
                        if (desiredVolume == null) {
                            response = ServiceEventPublisher.errorResponse(402, "Invalid Args");
                            break;
                        }
                        // Out-of-range requests are clamped instead of rejected, so 150 becomes
                        // 100 and -5 becomes 0.
                        final int n6 = MathUtils.clamp(desiredVolume, 0, 100);
                        final AudioManager audioManager = (AudioManager) session.context.getSystemService("audio");
                        // Scales from 0–100 to the stream's index range, rounding to the nearest
                        // step. For example, with a maximum of 15 and a request of 50: (15 × 50 +
                        // 50) / 100 = 8. The final flags value of 0 requests no UI or sound
                        // feedback.
                        audioManager.setStreamVolume(3, (audioManager.getStreamMaxVolume(3) * n6 + 50) / 100, 0);
                        response = ServiceEventPublisher.okXmlResponse$default(serviceEventPublisher, "SetVolume", null, 2);
                        break;
                    }
                    case "GetVolume": {
                        final AudioManager audioManager2 = (AudioManager) logger7.controller.context.getSystemService("audio");
                        final int streamMaxVolume = audioManager2.getStreamMaxVolume(3);
                        // The maximum is floored at 1 so the division below cannot divide by zero.
                        final int n7 = streamMaxVolume < 1 ? 1 : streamMaxVolume;
                        // Converts the stream index back to 0–100, truncating. For example, index
                        // 8 of 15 gives 800 / 15 = 53.
                        final String value4 = String.valueOf(audioManager2.getStreamVolume(3) * 100 / n7);
                        response = ServiceEventPublisher.uriToResponse2(UpnpTemplates.buildSoapResponse(
                                "urn:schemas-upnp-org:service:RenderingControl:1", "GetVolume",
                                CoreUtils.singletonList(new Pair("CurrentVolume", value4))));
                        break;
                    }
                    case "SetMute": {
                        final AirPlaySessionController session = logger7.controller;
                        if (!PlaybackPolicy.allowsControl(PlaybackPolicy.evaluate(
                                ModeResolver.resolve(session.notifierA, ReceiverKind.DLNA),
                                session.notifierB, session.session.owner))) {
                            response = ServiceEventPublisher.errorResponse(701, "Transition not available");
                            break;
                        }
                        final String extractTagValue7 = UpnpTemplates.extractTagValue(body8, "DesiredMute");
                        // DesiredMute is trimmed and compared case-sensitively. Only "1" or "true"
                        // mutes and only "0" or "false" unmutes; anything else, including a
                        // missing value, gets 402.
                        final String n9 = extractTagValue7 != null ? StringUtils.trim(extractTagValue7).toString() : null;
                        if (n9 != null && (n9.equals("1") || n9.equals("true"))) {
                            // -100 mutes the music stream
                            ((AudioManager) session.context.getSystemService("audio")).adjustStreamVolume(3, -100, 0);
                            response = ServiceEventPublisher.okXmlResponse$default(serviceEventPublisher, "SetMute", null, 2);
                        } else if (n9 != null && (n9.equals("0") || n9.equals("false"))) {
                            // 100 unmutes the music stream
                            ((AudioManager) session.context.getSystemService("audio")).adjustStreamVolume(3, 100, 0);
                            response = ServiceEventPublisher.okXmlResponse$default(serviceEventPublisher, "SetMute", null, 2);
                        } else {
                            response = ServiceEventPublisher.errorResponse(402, "Invalid Args");
                        }
                        break;
                    }
                    case "GetMute": {
                        // Mute is inferred from the stream volume being 0, so a stream turned
                        // fully down also reports CurrentMute 1.
                        final String value5 = ((AudioManager) logger7.controller.context.getSystemService("audio")).getStreamVolume(3) == 0 ? "1" : "0";
                        response = ServiceEventPublisher.uriToResponse2(UpnpTemplates.buildSoapResponse(
                                "urn:schemas-upnp-org:service:RenderingControl:1", "GetMute",
                                CoreUtils.singletonList(new Pair("CurrentMute", value5))));
                        break;
                    }
                    default:
                        response = ServiceEventPublisher.errorResponse(401, "Invalid Action");
                        break;
                }
            } else {
                // A SOAPACTION whose service type matches none of the three URNs gets 401.
                response = ServiceEventPublisher.errorResponse(401, "Invalid Action");
            }
            // After the two AVTransport polling queries, the reply body is passed to
            // updateTrackInfo together with the action name.
            if (serviceType.equals("urn:schemas-upnp-org:service:AVTransport:1")
                    && (actionName.equals("GetTransportInfo") || actionName.equals("GetPositionInfo"))) {
                serviceEventPublisher.updateTrackInfo(actionName, response.getBody());
            }
            return response;
        }
        // SUBSCRIBE and UNSUBSCRIBE are matched on any path containing "/event", and the
        // normalised path is passed on so the publisher can tell which service is meant.
        if (obj.getMethod().equals("SUBSCRIBE") && TextUtilsKt.contains(s, "/event")) {
            return serviceEventPublisher.subscribe(obj, s);
        }
        if (obj.getMethod().equals("UNSUBSCRIBE") && TextUtilsKt.contains(s, "/event")) {
            return serviceEventPublisher.unsubscribe(obj, s);
        }
        // Anything left over falls through to here, including a GET for an unknown path and
        // unsupported methods.
        return new HttpResponse("Not Found", 404, "text/plain", "not found");
    }

    /**
     * The unchecked casts mean the argument and the receiver must have the types each case
     * expects; otherwise a ClassCastException is thrown. Cases that call a void method return
     * Unit.
     */
    @Override
    public final Object invoke(final Object p0) {
        final byte variant = this.variant;
        final Unit unit = Unit.INSTANCE;
        final Object target = this.receiver;
        // Variants 0, 3, 4 and 5 call log on AirPlayService, and 2, 6 and 7 call dispatchLog.
        // Variants 15 through 20 call log on MembershipManager.
        switch (variant) {
            case 0:
                ((AirPlayService) target).log((String) p0);
                return unit;
            // The Boolean argument is unboxed here, so null is not accepted.
            case 1:
                ((MediaSessionController) target).setPlaying((Boolean) p0);
                return unit;
            case 2:
                ((AirPlayService) target).dispatchLog((String) p0);
                return unit;
            case 3:
                ((AirPlayService) target).log((String) p0);
                return unit;
            case 4:
                ((AirPlayService) target).log((String) p0);
                return unit;
            case 5:
                ((AirPlayService) target).log((String) p0);
                return unit;
            case 6:
                ((AirPlayService) target).dispatchLog((String) p0);
                return unit;
            case 7:
                ((AirPlayService) target).dispatchLog((String) p0);
                return unit;
            // The painter receives the DrawCommands argument directly.
            case 8:
                ((CanvasPainter) target).paint((DrawCommands) p0);
                return unit;
            case 9:
                // Returns the Boolean result of the address check rather than Unit.
                return NetworkAddresses.hasLocalIpv4Address((String) p0);
            case 10:
                // Returns the HttpResponse, or null in the one case where handleRequest returns
                // null.
                return this.handleRequest(p0);
            case 11:
                ((DlnaRenderer) target).notifyStatus((String) p0);
                return unit;
            // A drag or tap position arrives as a packed Offset2. The seek runs only when the
            // known duration is positive, so no seek is committed before the media length is
            // known.
            case 12: {
                final long value = ((Offset2) p0).packed;
                final SeekController seekController = (SeekController) target;
                if (((Number) seekController.viewModel.getDurationMs().getValue()).longValue() > 0L) {
                    // the x coordinate sits in the high 32 bits of the packed offset
                    seekController.targetFraction = Float.intBitsToFloat((int) (value >> 32));
                    seekController.commitSeek();
                }
                return unit;
            }
            // A pinch zoom factor is applied multiplicatively to the current scale, but only once
            // a positive duration is known.
            case 13: {
                final float floatValue = ((Number) p0).floatValue();
                final AirPlayScreenState airPlayScreenState = (AirPlayScreenState) target;
                final MainViewModel viewModel = airPlayScreenState.viewModel;
                final FloatHolder scale = airPlayScreenState.scale;
                if (((Number) viewModel.getDurationMs().getValue()).longValue() > 0L) {
                    airPlayScreenState.isVisible.setValue(Boolean.TRUE);
                    // The result is clamped to 0.25–4. For example, a scale of 3 with a factor of
                    // 2 gives 6, which becomes 4.
                    scale.setFloatValue(MathUtils.clamp(scale.getFloatValue() * floatValue, 0.25F, 4.0F));
                }
                return unit;
            }
            case 14:
                ((ErrorSink) target).invoke((Throwable) p0);
                return unit;
            case 15:
                ((MembershipManager) target).log((String) p0);
                return unit;
            case 16:
                ((MembershipManager) target).log((String) p0);
                return unit;
            case 17:
                ((MembershipManager) target).log((String) p0);
                return unit;
            case 18:
                ((MembershipManager) target).log((String) p0);
                return unit;
            case 19:
                ((MembershipManager) target).log((String) p0);
                return unit;
            case 20:
                ((MembershipManager) target).log((String) p0);
                return unit;
            // Looks up a ValueResolver stored under ResolverKey.key on the target with a binary
            // search. When none is registered, the event is ignored and no coroutine is started.
            case 21: {
                final long value = ((Offset2) p0).packed;
                final ResolveTarget resolveTarget = (ResolveTarget) target;
                final ValueResolver valueResolver = (ValueResolver) ArrayBinarySearch.find(resolveTarget, ResolverKey.key);
                if (valueResolver != null) {
                    final ResolveCallback callback = new ResolveCallback(resolveTarget, value);
                    // The work runs in a coroutine launched in the target's scope, and both the
                    // block and the callback carry the packed offset value. The trailing 3 is
                    // passed through unchanged.
                    Coroutines2.launch(resolveTarget.getScope(), null, new ResolveBlock(resolveTarget, value, valueResolver, callback, null), 3);
                }
                return unit;
            }
            // Registers the argument function on the router's listeners collection.
            case 22:
                ((RequestRouter) target).listeners.add((OneArgFunction) p0);
                return unit;
            // Every other variant byte, including negative values, is treated as a hardware key
            // event for a text field. The Boolean result says whether the event was consumed.
            default: {
                final KeyEvent event = ((KeyEventHolder) p0).event;
                final TextFieldKeyHandler gatedSuspendMapper = (TextFieldKeyHandler) target;
                final OptionalFloat upstream = gatedSuspendMapper.upstream;
                final boolean isGated = gatedSuspendMapper.isGated;
                final int action = event.getAction();
                boolean handled = true;
                InsertAction keyText;
                // Text is taken only from key-down events (action 0 is ACTION_DOWN) whose Unicode
                // value is not an ISO control character. Key-up and control keys go to the
                // key-binding check below.
                if (action == 0 && !Character.isISOControl(event.getUnicodeChar())) {
                    final DeadKeyState deadKeyState = gatedSuspendMapper.deadKeyState;
                    final int unicodeChar = event.getUnicodeChar();
                    Integer codePoint;
                    // The high bit is KeyCharacterMap.COMBINING_ACCENT. Masking it off stores the
                    // bare accent, and nothing is inserted for this key.
                    if ((0x80000000 & unicodeChar) != 0) {
                        // a dead key: remember the accent and wait for the next character
                        deadKeyState.value = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        // A stored accent is used once: it is cleared here whether or not it
                        // combines with this character.
                        final Integer pending = deadKeyState.value;
                        if (pending != null) {
                            deadKeyState.value = null;
                            final int deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar);
                            Integer combined = deadChar;
                            // getDeadChar returns 0 when the accent and the character do not
                            // combine. In that case the plain character is inserted and the accent
                            // is dropped.
                            if (deadChar == 0) {
                                combined = null;
                            }
                            codePoint = combined != null ? combined.intValue() : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        final int intValue = codePoint;
                        final String text = new StringBuilder().appendCodePoint(intValue).toString();
                        // Uses appendCodePoint so a code point above the Basic Multilingual Plane
                        // becomes a surrogate pair instead of being truncated to one char.
                        keyText = new InsertAction(new StyledText(text), 1);
                    } else {
                        keyText = null;
                    }
                } else {
                    keyText = null;
                }
                if (keyText != null) {
                    // Typed text is applied only while the handler is gated; otherwise the event
                    // is reported as unhandled so another handler can insert it. After applying,
                    // upstream.budgetBytes is cleared.
                    if (isGated) {
                        gatedSuspendMapper.applyCommands(CoreUtils.singletonList(keyText));
                        upstream.budgetBytes = null;
                    } else {
                        handled = false;
                    }
                } else if (ComposeUtils2.toKeyEventType(event) == 2) {
                    final KeyBinding find = KeyBindingRegistry.shared.find(event);
                    // A repeatable binding runs only while the handler is gated; a non-repeatable
                    // one runs either way.
                    if (find != null && (!find.repeatable || isGated)) {
                        // The flag starts as accepted; its value after the command runs becomes
                        // this method's result.
                        final AcceptFlag acceptFlag = new AcceptFlag();
                        acceptFlag.accepted = true;
                        final EditCommandAction commandAction = new EditCommandAction(find, gatedSuspendMapper, acceptFlag, (byte) 16);
                        final TextFieldValueChange value = gatedSuspendMapper.value;
                        // The editor starts from the current value, offset mapping, layout result
                        // and upstream, so the command edits a working copy and not the field
                        // itself.
                        final TextFieldEditor textFieldEditor = new TextFieldEditor(value, gatedSuspendMapper.offsetMapping,
                                gatedSuspendMapper.textState.getLayoutResult(), upstream);
                        commandAction.invoke(textFieldEditor);
                        final boolean sameSelection = textFieldEditor.selection == value.selection;
                        final StyledText editedText = textFieldEditor.text;
                        // onValueChange is called only when the selection or the text actually
                        // changed, and the original composition range is kept in the new value.
                        if (!sameSelection || !CoreUtils.areEqual(editedText, value.value)) {
                            gatedSuspendMapper.onValueChange.invoke(new TextFieldValueChange(editedText, textFieldEditor.selection, value.composition));
                        }
                        // The edit state is marked dirty after any bound command runs, even one
                        // that changed nothing.
                        gatedSuspendMapper.editState.dirty = true;
                        handled = acceptFlag.accepted;
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
        }
    }

    /**
     * Binds a painter for variant 8. The metadata names its paint method taking an androidx
     * Canvas, while invoke() passes a DrawCommands.
     */
    public UpnpDeviceHandler(CanvasPainter painter) {
        super(1, painter, CanvasPainter.class, "paint", "paint(Landroidx/compose/ui/graphics/Canvas;)V", 0);
        this.variant = 8;
    }

    /**
     * Binds variant 1. The metadata names _setPlaying, and invoke() calls setPlaying with the
     * unboxed Boolean.
     */
    public UpnpDeviceHandler(MediaSessionController controller) {
        super(1, controller, MediaSessionController.class, "_setPlaying", "_setPlaying(Z)V", 0);
        this.variant = 1;
    }

    /**
     * Binds MembershipManager logging as variant 19. Variants 15 to 20 all make the same call in
     * invoke().
     */
    public UpnpDeviceHandler(MembershipManager manager) {
        super(1, manager, MembershipManager.class, "log", "log(Ljava/lang/String;)V", 0);
        this.variant = 19;
    }

    /**
     * General form used when the caller supplies all of the metadata itself. Nothing checks that
     * the variant agrees with the receiver type.
     */
    public UpnpDeviceHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, byte variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    /**
     * Variant 20 records MembershipManager log in the metadata, and every other variant records
     * ErrorSink invoke. invoke() still chooses the call from the variant alone.
     */
    public UpnpDeviceHandler(Object receiver, byte variant) {
        super(1, receiver,
                variant == 20 ? MembershipManager.class : ErrorSink.class,
                variant == 20 ? "log" : "invoke",
                variant == 20 ? "log(Ljava/lang/String;)V" : "invoke(Ljava/lang/Throwable;)V", 0);
        this.variant = variant;
    }
}
