/*
 * Runnable that carries out one deferred DLNA play. It first re-checks three things in order: its
 * generation still matches an active PlaybackSession, the player state is still ready, and
 * eventHolder reports false. It stops with a log line at the first check that fails. When all
 * pass, it picks the start speed, publishes the URL, bumps a play counter, sends a
 * PlayRequestAction to the AirPlay session's transport and starts that session. It then loads the
 * media at the start position and sets the player playing and resumed. The run ends by clearing
 * busy, invoking stateHolder and logging the URL with control characters removed.
 */
package unnamed;

import io.github.torlabex.airplay.service.AirPlayService;

/**
 * Starts playback of a DLNA item, unless the play generation has moved on, DLNA was stopped
 * or AirPlay took the screen while the task was waiting to run.
 */
public final class DlnaPlayTask implements Runnable {
    public final AirPlaySessionController session;
    /**
     * Compared with PlaybackSession.generation under that object's lock; a mismatch makes the run
     * a no-op apart from a log line.
     */
    public final long generation;
    public final DlnaLogger logger;
    /**
     * When true, session.volume is used as the speed even if no AirPlay session is running; a
     * requested speed still takes priority.
     */
    public final boolean keepSpeed;
    public final Float requestedSpeed;
    public final String url;
    public final long startPositionMillis;
    public final boolean isAudioItem;
    public final String metadata;

    public DlnaPlayTask(AirPlaySessionController session, long generation, DlnaLogger logger,
                        boolean keepSpeed, Float requestedSpeed, String url, long startPositionMillis,
                        boolean isAudioItem, String metadata) {
        this.session = session;
        this.generation = generation;
        this.logger = logger;
        this.keepSpeed = keepSpeed;
        this.requestedSpeed = requestedSpeed;
        this.url = url;
        this.startPositionMillis = startPositionMillis;
        this.isAudioItem = isAudioItem;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        PlaybackSession generationState = session.session;
        boolean current;
        // The active flag and the generation are read together under the session's monitor, so
        // both come from the same state.
        synchronized (generationState) {
            current = generationState.active && generation == generationState.generation;
        }
        if (!current) {
            logger.log("ignored a stale DLNA play",
                    "ignored a stale DLNA play: the session had already moved on (for generation "
                            + generation + ", active=" + session.session.active + ")");
            return;
        }
        if (!session.getPlayerState().ready) {
            logger.delegate.info("ignored a DLNA play: DLNA was stopped while the start block was in flight"
                    + " (generation " + generation + ")");
            // The generation is consumed before returning and the result is ignored; the branch
            // below refreshes transport state only when consume returns true.
            session.session.consume(generation);
            return;
        }
        if ((Boolean) session.eventHolder.invoke()) {
            logger.delegate.info("ignored a DLNA play: AirPlay took the screen while the start block was"
                    + " in flight (generation " + generation + ")");
            if (session.session.consume(generation)) {
                ServiceEventPublisher metadataState = session.getPlayerState().server;
                if (metadataState != null) {
                    metadataState.refreshTransportState();
                }
            }
            return;
        }

        session.sessionHolder.invoke();

        // the previous speed carries over when asked to or while a session is running
        boolean midPlayback = keepSpeed
                || AirPlayService.sessionOf(session.serviceHolder.service).running;
        // Example: a requested 5.0 clamps to 3.0 and 0.05 clamps to 0.1. With no request and
        // nothing mid-playback, the speed is 1.0.
        float initialSpeed = requestedSpeed != null
                ? MathUtils.clamp(requestedSpeed, 0.1f, 3.0f)
                : (midPlayback ? session.volume : 1.0f);

        ((MutableValueFlow) session.notifierE).setValue(url);
        MutableValueFlow counter = (MutableValueFlow) session.notifierC;
        // Reads the counter's current Number value and writes that value plus one, so 4 becomes 5.
        counter.updateState(null, ((Number) counter.getValue()).longValue() + 1L);

        AirPlaySession airPlaySession = AirPlayService.sessionOf(session.serviceHolder.service);
        new PlayRequestAction(session, startPositionMillis, initialSpeed, metadata, isAudioItem)
                .invoke(airPlaySession.transport);
        airPlaySession.start();
        session.timeoutAction.invoke(Boolean.FALSE, 2500L);
        session.getPlayerState().currentUri = null;
        // The start position is passed in seconds: 90500 ms becomes 90.5f.
        session.getMediaController().loadMedia(url, startPositionMillis / 1000f, generation, initialSpeed);

        if (initialSpeed != 1.0f) {
            logger.delegate.info("DLNA play speed " + initialSpeed + "x ("
                    + (requestedSpeed != null ? "requested by the control point"
                    : "carried over from the previous item") + ")");
        }
        AirPlayService.playerOf(session.playerHolder.service).setPlaying(true);
        AirPlayService.playerOf(session.playerHolder.service).resume();
        session.busy.set(false);
        session.stateHolder.invoke();
        // drop control characters and line/paragraph separators before logging the URL
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < url.length(); index++) {
            char ch = url.charAt(index);
            if (!Character.isISOControl(ch) && ch != '\u2028' && ch != '\u2029') {
                builder.append(ch);
            }
        }
        logger.delegate.info("DLNA play: ".concat(StringUtils.truncate(4000, builder.toString())));
        if (isAudioItem) {
            logger.delegate.info("DLNA play is an audio item (upnp:class audioItem): free quota not counted");
        }
    }
}
