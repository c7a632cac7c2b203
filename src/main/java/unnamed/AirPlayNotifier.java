/*
 * Builds and posts the receiver service's ongoing notification from live state held in the
 * StateFlows and service queries. buildNotification picks the title and text in priority order:
 * update required, receiver stopped, then the normal state. In the normal state it shows track
 * metadata with media controls, a pending PIN, a casting title or the default text.
 * updateNotification and refreshNotification notify directly on the main looper and otherwise post
 * a NotifierTask to handler. startForegroundSafely promotes the service through
 * startForegroundWithTypes, which is what sets foregroundStarted.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import com.xingyuan.xingmucast.R;

import io.github.torlabex.airplay.service.AirPlayService;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

public final class AirPlayNotifier {
    /**
     * Only set, to true, by a successful startForegroundWithTypes; until then refreshNotification
     * posts nothing.
     */
    public boolean foregroundStarted;
    public final Service service;
    public final Handler handler;
    public final StateFlow serverStatus;
    public final StateFlow trackInfo;
    public final StateFlow transportEnabled;
    public final StateFlow videoMode;
    public final StateFlow mediaTitleSource;
    public final StateFlow mirrorMode;
    public final ServiceReference mediaSource;
    public final ServiceReference pinSource;
    public final ServiceQuery deviceNameSource;
    public final ServiceQuery updateRequiredFlag;
    public final ServiceQuery receiverStoppedFlag;
    public final Function1 logger;

    public AirPlayNotifier(AirPlayService service, Handler handler, StateFlow serverStatus, StateFlow trackInfo, StateFlow transportEnabled, StateFlow videoMode, StateFlow mediaTitleSource, StateFlow mirrorMode, ServiceReference mediaSource, ServiceReference pinSource, ServiceQuery deviceNameSource, ServiceQuery updateRequiredFlag, ServiceQuery receiverStoppedFlag, Function1 logger) {
        // These getClass calls act as null checks for the flow, service and handler arguments; the
        // references, queries and logger are stored unchecked.
        service.getClass();
        handler.getClass();
        serverStatus.getClass();
        trackInfo.getClass();
        transportEnabled.getClass();
        videoMode.getClass();
        mediaTitleSource.getClass();
        mirrorMode.getClass();
        this.service = service;
        this.handler = handler;
        this.serverStatus = serverStatus;
        this.trackInfo = trackInfo;
        this.transportEnabled = transportEnabled;
        this.videoMode = videoMode;
        this.mediaTitleSource = mediaTitleSource;
        this.mirrorMode = mirrorMode;
        this.mediaSource = mediaSource;
        this.pinSource = pinSource;
        this.deviceNameSource = deviceNameSource;
        this.updateRequiredFlag = updateRequiredFlag;
        this.receiverStoppedFlag = receiverStoppedFlag;
        this.logger = logger;
    }

    public final Notification buildNotification() {
        Service service = this.service;
        // Flag 67108864 is PendingIntent.FLAG_IMMUTABLE, which newer Android versions require for
        // PendingIntents.
        PendingIntent activity = PendingIntent.getActivity(service, 0, AnimationRunner.k(service), 67108864);
        TrackInfo info = (TrackInfo) trackInfo.getValue();
        // Transport controls need the switch on and a non-empty title.
        boolean transport = ((Boolean) transportEnabled.getValue()).booleanValue() && info.title.length() > 0;
        dq2 builder = new dq2();
        ArrayList list = new ArrayList();
        builder.b = list;
        builder.c = new ArrayList();
        builder.d = new ArrayList();
        builder.i = true;
        Notification notification = new Notification();
        builder.p = notification;
        builder.a = service;
        // The channel id must match the one createNotificationChannel registers, or the
        // notification has no channel on API 26 and later.
        builder.n = "airplay_service";
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        builder.r = new ArrayList();
        builder.o = true;
        notification.icon = R.drawable.ic_stat_cast;
        builder.g = activity;
        // Bit 2 is Notification.FLAG_ONGOING_EVENT, which keeps the notification from being swiped
        // away.
        notification.flags |= 2;
        builder.q = true;
        builder.i = false;
        // The string "service" is overwritten with "transport" when track controls are shown.
        builder.l = "service";
        boolean updateRequired = ((Boolean) updateRequiredFlag.invoke()).booleanValue();
        boolean receiverStopped = ((Boolean) receiverStoppedFlag.invoke()).booleanValue();
        uv2 range;
        // Update-required wins over receiver-stopped. For example, both flags true gives the
        // update-required pair. Only the third pair reaches the metadata, PIN and casting
        // branches.
        if (updateRequired) {
            range = new uv2(Integer.valueOf(R.string.notification_title_update_required), Integer.valueOf(R.string.notification_text_update_required));
        } else if (receiverStopped) {
            range = new uv2(Integer.valueOf(R.string.notification_title_receiver_stopped), Integer.valueOf(R.string.notification_text_open_to_resume));
        } else {
            range = new uv2(Integer.valueOf(R.string.notification_title), Integer.valueOf(R.string.notification_text));
        }
        Number title2 = (Number) range.a;
        int titleRes = title2.intValue();
        Object textRes = range.b;
        // Comparing with the normal title resource is how the code tells the normal state from the
        // two problem states.
        if (titleRes == R.string.notification_title) {
            ServiceReference mediaSource = this.mediaSource;
            if (transport) {
                builder.e = dq2.a(info.title);
                builder.f = dq2.a(info.artist);
                builder.k = dq2.a(info.album);
                builder.l = "transport";
                Bitmap coverArt = info.artwork;
                if (coverArt != null) {
                    // Cover art is attached only when the track carries a bitmap; otherwise the
                    // notification has no large icon.
                    builder.h = IconCompat.b(BaseDataContext.W(service, coverArt));
                }
                // The media style and the three buttons are added only if a session and its token
                // both exist; without them the metadata still shows but with no controls.
                ae2 playback = AirPlayService.getMediaSession(mediaSource.b);
                if (playback != null) {
                    MediaSessionCompat.Token token = playback.b();
                    if (token != null) {
                        q22 style = new q22((byte) 16);
                        style.X(token);
                        // The indices 0, 1 and 2 correspond to the order in which the previous,
                        // play/pause and next actions are added to list below.
                        style.d0(0, 1, 2);
                        builder.b(style);
                        // Each button fires a package-scoped broadcast built by makeActionIntent.
                        PendingIntent makeActionIntent = makeActionIntent("tv.airscreen.receiver.PREV");
                        list.add(new cq2(android.R.drawable.ic_media_previous, "Prev", makeActionIntent));
                        PendingIntent makeActionIntent2 = makeActionIntent("tv.airscreen.receiver.PLAY_PAUSE");
                        list.add(new cq2(android.R.drawable.ic_media_pause, "Pause", makeActionIntent2));
                        PendingIntent makeActionIntent3 = makeActionIntent("tv.airscreen.receiver.NEXT");
                        list.add(new cq2(android.R.drawable.ic_media_next, "Next", makeActionIntent3));
                    }
                }
            } else {
                ServiceReference pinSource = this.pinSource;
                // When transport is off, a pending PIN takes precedence over any casting title.
                if (AirPlayService.getPendingPin(pinSource.b) != null) {
                    builder.e = dq2.a(Closer.W(service, R.string.notification_pin_title, Arrays.copyOf(new Object[0], 0)));
                    builder.f = dq2.a(Closer.W(service, R.string.notification_pin_text, Arrays.copyOf(new Object[]{AirPlayService.getPendingPin(pinSource.b)}, 1)));
                } else {
                    boolean videoMode = ((Boolean) this.videoMode.getValue()).booleanValue();
                    String mediaTitle = (String) this.mediaTitleSource.getValue();
                    boolean mirror = ((Boolean) this.mirrorMode.getValue()).booleanValue();
                    String deviceName = AirPlayService.getMirrorSourceName(this.deviceNameSource.b);
                    String videoTitleFallback = Closer.W(service, R.string.media_title_video_fallback, Arrays.copyOf(new Object[0], 0));
                    String mirrorTitleFormat = Closer.W(service, R.string.media_title_mirror_with_source, Arrays.copyOf(new Object[0], 0));
                    String mirrorTitleFallback = Closer.W(service, R.string.media_title_mirror_fallback, Arrays.copyOf(new Object[0], 0));
                    mediaTitle.getClass();
                    String displayTitle;
                    // Video mode uses the stream title, with a fallback string. Mirror mode uses
                    // the source name or a fallback. Otherwise displayTitle stays null.
                    if (videoMode) {
                        displayTitle = e64.u0(mediaTitle) ? videoTitleFallback : mediaTitle;
                    } else {
                        // Mirroring: name the source device unless it is missing or blank
                        displayTitle = mirror ? (deviceName != null ? (e64.u0(deviceName) ? null : deviceName) : null) != null ? String.format(mirrorTitleFormat, Arrays.copyOf(new Object[]{deviceName}, 1)) : mirrorTitleFallback : null;
                    }
                    // A null title means neither video nor mirror mode is active, so the default
                    // title and text are used. Example: videoMode false and mirror true with a
                    // null deviceName gives mirrorTitleFallback, so this branch runs.
                    if (displayTitle != null) {
                        builder.e = dq2.a(displayTitle);
                        builder.f = dq2.a(Closer.W(service, R.string.notification_text_casting, Arrays.copyOf(new Object[0], 0)));
                        // This branch attaches only the session token, with no action buttons.
                        ae2 playback = AirPlayService.getMediaSession(mediaSource.b);
                        if (playback != null) {
                            MediaSessionCompat.Token token = playback.b();
                            if (token != null) {
                                q22 style = new q22((byte) 16);
                                style.X(token);
                                builder.b(style);
                            }
                        }
                    } else {
                        builder.e = dq2.a(Closer.W(service, title2.intValue(), Arrays.copyOf(new Object[0], 0)));
                        builder.f = dq2.a(Closer.W(service, ((Number) textRes).intValue(), Arrays.copyOf(new Object[0], 0)));
                    }
                }
            }
        } else {
            builder.e = dq2.a(Closer.W(service, title2.intValue(), Arrays.copyOf(new Object[0], 0)));
            builder.f = dq2.a(Closer.W(service, ((Number) textRes).intValue(), Arrays.copyOf(new Object[0], 0)));
        }
        mz0 compatBuilder = new mz0(builder);
        dq2 source = (dq2) compatBuilder.c;
        q22 style2 = source.j;
        // The style is applied to the compat builder before the platform build so its settings
        // reach the built Notification.
        if (style2 != null) {
            style2.s(compatBuilder);
        }
        int groupAlert = compatBuilder.a ? 1 : 0;
        int sdkInt = Build.VERSION.SDK_INT;
        Object platformBuilder = compatBuilder.b;
        Notification result;
        if (sdkInt >= 26) {
            result = ((Notification.Builder) platformBuilder).build();
        } else {
            result = ((Notification.Builder) platformBuilder).build();
            if (groupAlert != 0) {
                if ((result.getGroup() != null) && (result.flags & 512) != 0 && groupAlert == 2) {
                    result.sound = null;
                    result.vibrate = null;
                    result.defaults &= -4;
                }
                if ((result.getGroup() != null) && (result.flags & 512) == 0 && groupAlert == 1) {
                    result.sound = null;
                    result.vibrate = null;
                    result.defaults &= -4;
                }
            }
        }
        if (style2 != null) {
            source.j.getClass();
        }
        if (style2 != null) {
            BaseDataContext.A(result);
        }
        result.getClass();
        return result;
    }

    /**
     * The package restriction keeps the broadcast within this app.
     */
    public final PendingIntent makeActionIntent(String action) {
        Intent intent = new Intent(action);
        Service service = this.service;
        Intent intent2 = intent.setPackage(service.getPackageName());
        intent2.getClass();
        // The request code is the action's hash, so each action gets a distinct PendingIntent.
        // Flags 201326592 are FLAG_IMMUTABLE plus FLAG_UPDATE_CURRENT.
        PendingIntent broadcast = PendingIntent.getBroadcast(service, action.hashCode(), intent2, 201326592);
        broadcast.getClass();
        return broadcast;
    }

    public final void updateNotification() {
        if (oq1.m(Looper.myLooper(), Looper.getMainLooper())) {
            // The notification is updated only while the server is RUNNING; in any other state the
            // call does nothing.
            if (this.serverStatus.getValue() != ServerState.RUNNING) {
                return;
            }
            Object systemService = this.service.getSystemService("notification");
            systemService.getClass();
            ((NotificationManager) systemService).notify(1, buildNotification());
            return;
        }
        // Off the main looper the same work is posted to handler as a NotifierTask of kind 0.
        NotifierTask task = new NotifierTask(this, (byte) 0);
        this.handler.post(task);
    }

    public final void createNotificationChannel() {
        // Notification channels exist only on API 26 and later, so older systems skip this.
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        Object[] args = Arrays.copyOf(new Object[0], 0);
        Context context = this.service;
        String channelName = Closer.W(context, R.string.notification_channel, args);
        // Importance 2 is IMPORTANCE_LOW, which shows the notification without sound.
        NotificationChannel channel = new NotificationChannel("airplay_service", channelName, 2);
        Object systemService = context.getSystemService("notification");
        systemService.getClass();
        ((NotificationManager) systemService).createNotificationChannel(channel);
    }

    public final void startForegroundSafely() {
        // Try mediaPlayback together with connectedDevice first, then connectedDevice alone
        if (!startForegroundWithTypes(18)) {
            if (!startForegroundWithTypes(16)) {
                final Function1 logger = this.logger;
                logger.invoke("foreground promotion refused by the system; the receiver keeps running without a foreground notification");
            } else {
                final Function1 logger = this.logger;
                logger.invoke("foreground service started as connectedDevice only: the system refused the mediaPlayback type (expected when started from BOOT_COMPLETED on Android 15+)");
            }
        }
    }

    public final void refreshNotification() {
        if (oq1.m(Looper.myLooper(), Looper.getMainLooper())) {
            // Unlike updateNotification, this gate is foregroundStarted rather than the server
            // state.
            if (!this.foregroundStarted) {
                return;
            }
            Object systemService = this.service.getSystemService("notification");
            systemService.getClass();
            ((NotificationManager) systemService).notify(1, buildNotification());
            return;
        }
        // Kind 1 selects the refresh path when the task runs on the handler's thread.
        NotifierTask task = new NotifierTask(this, (byte) 1);
        this.handler.post(task);
    }

    /**
     * Any RuntimeException from the platform is caught and logged, and false is returned so
     * startForegroundSafely can try the next type set.
     */
    public final boolean startForegroundWithTypes(int types) {
        try {
            Service service = this.service;
            Notification notification = buildNotification();
            int sdkInt = Build.VERSION.SDK_INT;
            // Only API 29 and later receive the types value; below that, startForeground is called
            // without types.
            if (sdkInt >= 34) {
                ae.o(service, notification, types);
            } else if (sdkInt >= 29) {
                rj.s(service, notification, types);
            } else {
                service.startForeground(1, notification);
            }
            // Set only after the start call returned, so a refused start leaves the flag false.
            this.foregroundStarted = true;
            return true;
        } catch (RuntimeException e) {
            String simpleName = e.getClass().getSimpleName();
            String message = e.getMessage();
            Log.w("AirPlayService", ColorFormatter.t("startForeground(types=", types, ") refused: ", simpleName, ": ").append(message).toString());
            return false;
        }
    }
}
