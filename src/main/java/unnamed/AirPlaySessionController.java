/*
 * Stops an AirPlay/DLNA playback session. stopPlayback first decides whether a stop request is
 * current; if it is, it tears down the receiver transport, media monitoring and the player, then
 * refreshes the renderer's transport state. The shared PlaybackSession object is both the lock and
 * the record of whether playback is active and when it stopped. Collaborators arrive through the
 * constructor as service holders and state objects, while the stop timer, event buffer, renderer
 * and loggers are built here around this controller. Messages go out through the injected printer
 * function.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import io.github.torlabex.airplay.service.AirPlayService;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.channels.BufferOverflow;

public final class AirPlaySessionController {
    public volatile long lastStopTime;
    public volatile float volume;
    public final Context context;
    public final ServiceHolder eventHolder;
    public final FlowCollectorAdapter eventFlow;
    public final BufferBase eventBuffer;
    public final Executor executor;
    public final ServiceHolder playerHolder;
    public final ThreadPoolHolder threadPools;
    public final Handler handler;
    public final StateHolder lockRef;
    public final StopRequests stopRequests;
    public volatile boolean stopping;
    public final OneArgFunction printer;
    public final DelayedAction stopCallback;
    public final ServiceHolder serviceHolder;
    public final LazyHolder rendererLazy;
    public final ServiceHolder mediaHolder;
    public final ServiceHolder stopCheck;
    public final AtomicBoolean busy;
    public final StateHolder stateRef;
    public final MutableState notifierA;
    public final MutableState notifierB;
    public final MutableState notifierC;
    public final MutableState notifierD;
    public final MutableState notifierE;
    public final MutableState notifierF;
    public final MutableState notifierG;
    public final DlnaLogger logger;
    public final ServiceHolder sessionHolder;
    public final DelayedAction timeoutAction;
    public final StopTimer stopTimer;
    public final ServiceHolder stateHolder;
    public final SharedPreferences sharedPreferences;
    public final PlaybackSession session;
    /**
     * Holds the session's stoppedAt value, recorded when a stop is deferred; it is passed back
     * into shouldRearm on later stops and starts as null.
     */
    public Long graceDeadline;

    public AirPlaySessionController(
            AirPlayService airPlayService,
            SharedPreferences sharedPreferences,
            Handler handler,
            PlaybackSession playbackSession,
            ServiceHolder serviceHolder,
            ServiceHolder serviceHolder2,
            ServiceHolder serviceHolder3,
            StateHolder stateHolder,
            MutableState mutableState,
            MutableState mutableState2,
            MutableState mutableState3,
            MutableState mutableState4,
            MutableState mutableState5,
            MutableState mutableState6,
            MutableState mutableState7,
            ServiceHolder serviceHolder4,
            ServiceHolder serviceHolder5,
            DelayedAction delayedAction,
            ServiceHolder serviceHolder6,
            AtomicBoolean atomicBoolean,
            StateHolder stateHolder2,
            ThreadPoolHolder threadPoolHolder,
            Executor executor,
            ServiceHolder serviceHolder7,
            OneArgFunction printer) {
        // getClass on each of these arguments throws NullPointerException for null, so these
        // dependencies fail at construction; the remaining arguments are not checked here.
        airPlayService.getClass();
        sharedPreferences.getClass();
        handler.getClass();
        playbackSession.getClass();
        mutableState.getClass();
        mutableState2.getClass();
        mutableState3.getClass();
        mutableState4.getClass();
        mutableState5.getClass();
        mutableState6.getClass();
        mutableState7.getClass();
        atomicBoolean.getClass();
        threadPoolHolder.getClass();
        executor.getClass();
        this.context = airPlayService;
        this.sharedPreferences = sharedPreferences;
        this.handler = handler;
        this.session = playbackSession;
        this.serviceHolder = serviceHolder;
        this.mediaHolder = serviceHolder2;
        this.stopCheck = serviceHolder3;
        this.stateRef = stateHolder;
        this.notifierA = mutableState;
        this.notifierB = mutableState2;
        this.notifierC = mutableState3;
        this.notifierD = mutableState4;
        this.notifierE = mutableState5;
        this.notifierF = mutableState6;
        this.notifierG = mutableState7;
        this.playerHolder = serviceHolder4;
        this.sessionHolder = serviceHolder5;
        this.timeoutAction = delayedAction;
        this.stateHolder = serviceHolder6;
        this.busy = atomicBoolean;
        this.lockRef = stateHolder2;
        this.threadPools = threadPoolHolder;
        this.executor = executor;
        this.eventHolder = serviceHolder7;
        this.printer = printer;
        this.stopRequests = new StopRequests();
        this.stopCallback = new DelayedAction(this, (byte) 4);
        this.rendererLazy = new LazyHolder(new Clock(this, (byte) 4));
        // The buffer uses DROP_OLDEST, so once it is full the oldest queued event is discarded
        // instead of the sender suspending; eventFlow wraps this same buffer.
        BufferBase bufferBaseM = ColorKt.newBuffer(0, 1, BufferOverflow.DROP_OLDEST);
        this.eventBuffer = bufferBaseM;
        this.eventFlow = new FlowCollectorAdapter(bufferBaseM);
        this.stopTimer = new StopTimer(
                new DlnaLogger(this), new DelayedAction(this, (byte) 6));
        // Volume starts at full scale, 1.0.
        this.volume = 1.0f;
        this.logger = new DlnaLogger(this);
    }

    /**
     * Bit 2 of the mask marks the generation as defaulted, so it becomes null, and the delay is
     * always 0. Example: mask 2 with l = 7 calls stopPlayback(str, null, 0).
     */
    public static boolean stopPlaybackDefaults(
            AirPlaySessionController sp, String str, Long l, int i) {
        return sp.stopPlayback(str, (i & 2) != 0 ? null : l, 0L);
    }

    /**
     * Returns true only when this call actually ends the session. False means the stop was stale,
     * was already done, or was deferred by re-arming the grace timeout. str is the message logged
     * on success.
     */
    public final boolean stopPlayback(String str, Long l, long j) {
        // A non-positive delay invokes the timeout action with false and 2500 before anything
        // else, even if the stop is later rejected.
        if (j <= 0) {
            this.timeoutAction.invoke(Boolean.FALSE, 2500L);
        }
        PlaybackSession playbackSession = this.session;
        boolean z;
        if (l == null) {
            // Checking and clearing active under the session lock makes this a test-and-set: of
            // several concurrent stops without a generation, only one sees true.
            synchronized (playbackSession) {
                if (!playbackSession.active) {
                    z = false;
                } else {
                    playbackSession.active = false;
                    z = true;
                }
            }
        } else {
            // With a generation, the session itself decides whether that generation is still the
            // current one to stop.
            z = playbackSession.stopGeneration(l);
        }
        if (z) {
            StopTimer timer = this.stopTimer;
            // A successful stop cancels any pending stop-timer deadline and removes its callback
            // from the handler, so the callback cannot fire later.
            if (timer.deadline != null) {
                timer.deadline = null;
                DlnaLogger stopLogger = (DlnaLogger) timer.logger;
                DelayedAction callback = (DelayedAction) timer.callback;
                stopLogger.controller.handler.removeCallbacks(callback);
            }
        }
        if (!z) {
            long j2 = this.session.stoppedAt;
            // A rejected stop may instead re-arm the grace period. The decision uses the delay,
            // whether the session is active, whether the receiver is waiting for the next item,
            // the stop time and the previous grace deadline.
            if (BaseDataContext.shouldRearm(
                    j,
                    this.session.active,
                    AirPlayService.receiverOf(this.serviceHolder.service).waitingForNext,
                    j2,
                    this.graceDeadline)) {
                this.graceDeadline = Long.valueOf(j2);
                this.timeoutAction.invoke(Boolean.TRUE, 6000L);
                logMessage(
                        "DLNA stop while waiting for the next item: grace re-armed for 6000ms");
                return false;
            }
            // Only a stop that named a generation while the session is still active is logged as
            // stale; other rejections return silently.
            if (l != null && this.session.active) {
                logMessage("ignored a stale DLNA stop: the session had already moved on (for generation "
                        + l + "; " + str + ")");
            }
            return false;
        }
        AirPlayReceiver receiver = AirPlayService.receiverOf(this.serviceHolder.service);
        TransportHolder transport = receiver.transport;
        // Marks the stop as requested on the transport's playback before deactivating it; a
        // positive delay then invokes the timeout action with true and that delay.
        transport.playback.stopRequested = true;
        if (j > 0) {
            this.timeoutAction.invoke(Boolean.TRUE, Long.valueOf(j));
        }
        // Teardown runs in this order: deactivate the transport, clear notifierE, reset the
        // receiver, then stop media monitoring only when stopCheck returns true.
        transport.setActive(false);
        ((MutableValueFlow) this.notifierE).setValue(null);
        receiver.reset();
        if (((Boolean) this.stopCheck.invoke()).booleanValue()) {
            getMediaController().setMonitoring(false);
        }
        // When the receiver config is disabled, the player is also marked as not showing; it is
        // hidden in either case.
        if (!((Boolean) AirPlayService.receiverOf(this.serviceHolder.service).config.enabled.getValue()).booleanValue()) {
            AirPlayService.playerOf(this.playerHolder.service).setShowing(false);
        }
        AirPlayService.playerOf(this.playerHolder.service).hide();
        // The renderer is created lazily on first access. Its server may be null, in which case no
        // transport state is refreshed.
        ServiceEventPublisher server = getPlayerState().server;
        if (server != null) {
            server.refreshTransportState();
        }
        logMessage(str);
        return true;
    }

    /**
     * Looks up the monitor through the media service holder on every call; nothing is cached here.
     */
    public final PlaybackMonitor getMediaController() {
        return AirPlayService.monitorOf(this.mediaHolder.service);
    }

    public final DlnaRenderer getPlayerState() {
        return (DlnaRenderer) this.rendererLazy.getValue();
    }

    public final void logMessage(String str) {
        this.printer.invoke(str);
    }
}
