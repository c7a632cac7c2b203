/*
 * Tracks whether a cast session is running and logs an analytics event when one starts and when it
 * ends. setCasting acts only when the value changes. On a start it records the clock value and
 * picks the protocol: "dlna" when castConfig.active is set, else "airplay". On an end it logs that
 * protocol with the elapsed whole seconds. stopAirPlayOnMain and stopDlnaOnMain end the session
 * only if it uses their own protocol. They read and write the shared fields only when running on
 * the main looper; from any other thread they post an n10 to mainHandler instead.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.github.torlabex.airplay.service.AirPlayService;

public final class CastSessionTracker {
    public final va airPlayHolder;
    public final Handler mainHandler;
    public final PlaybackSession castConfig;
    public final va serviceHolder;
    public final s91 clock;
    public boolean casting;
    public long castStartTime;
    /**
     * Starts as "airplay" so a stop call made before any session still compares against a defined
     * value; setCasting(true) overwrites it at each start.
     */
    public String protocol;

    public CastSessionTracker(va holder, Handler mainHandler, PlaybackSession deliveryType, va airplayManager) {
        m10 defaultClock = m10.h;
        // getClass fails fast with a NullPointerException when the handler or the session is null.
        mainHandler.getClass();
        deliveryType.getClass();
        this.airPlayHolder = holder;
        this.mainHandler = mainHandler;
        this.castConfig = deliveryType;
        this.serviceHolder = airplayManager;
        this.clock = defaultClock;
        this.protocol = "airplay";
    }

    public final void stopAirPlayOnMain() {
        boolean isMainThread = ArgListsKt.areEqual(Looper.myLooper(), Looper.getMainLooper());
        if (isMainThread) {
            if (casting && protocol.equals("airplay")) {
                setCasting(false);
            }
        } else {
            n10 n10Var = new n10(this, (byte) 0);
            mainHandler.post(n10Var);
        }
    }

    public final void stopDlnaOnMain() {
        // The service is read before the thread check, so serviceHolder.b is fetched even when the
        // work is posted to the handler.
        AirPlayService service = serviceHolder.b;
        boolean isMainThread = ArgListsKt.areEqual(Looper.myLooper(), Looper.getMainLooper());
        if (isMainThread) {
            if (casting && protocol.equals("dlna")) {
                // Ends the DLNA session first, which logs cast_end with protocol "dlna".
                setCasting(false);
                boolean stillConnected = ((Boolean) service.getMirroringActive().getValue()).booleanValue()
                        || ((Boolean) service.getVideoPlaybackActive().getValue()).booleanValue();
                // If mirroring or video playback is still active, a new session starts at once;
                // its protocol is picked again from castConfig.active, not carried over from the
                // session that just ended.
                setCasting(stillConnected);
            }
        } else {
            n10 n10Var = new n10(this, (byte) 1);
            mainHandler.post(n10Var);
        }
    }

    public final void setCasting(boolean isCasting) {
        // A repeated call with the same value returns here, so no duplicate start or end event is
        // logged and castStartTime is not reset.
        if (isCasting == casting) {
            return;
        }
        casting = isCasting;
        long currentTime = ((Number) clock.invoke()).longValue();
        if (isCasting) {
            castStartTime = currentTime;
            protocol = castConfig.active ? "dlna" : "airplay";
            AirPlayService.Y(airPlayHolder.b).a(new AnalyticsEvent("cast_start", MapUtil.singletonMap(Closer.stringEntry("protocol", protocol))));
        } else {
            // Integer division truncates toward zero: with a start of 10,000 and an end of 12,999
            // the difference is 2,999, which logs duration_s as 2.
            long durationSeconds = (currentTime - castStartTime) / 1000L;
            AirPlayService.Y(airPlayHolder.b)
                    .a(new AnalyticsEvent("cast_end", MapUtil.mapOf(Closer.stringEntry("protocol", protocol), Closer.longEntry(durationSeconds, "duration_s"))));
        }
    }
}
