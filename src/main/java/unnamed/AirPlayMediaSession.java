/*
 * Wraps one platform MediaSession created with the tag "AirPlay" for the given service and pairs
 * its session token with an android.support callback object built around this instance. The
 * constructor enables media-button and transport-control handling. The listener field is read and
 * written only through lock, while the other public fields are exposed directly.
 */
package unnamed;

import android.media.session.MediaSession;
import android.os.RemoteCallbackList;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import io.github.torlabex.airplay.service.AirPlayService;

public class AirPlayMediaSession {
    /**
     * Guards only listener in the shown code. Holders of this object can still touch the other
     * public fields without it.
     */
    public final Object lock = new Object();
    public final RemoteCallbackList callbacks = new RemoteCallbackList<>();
    public PackageIdentity listener;
    public MediaMetadataCompat metadata;
    public PlaybackStateCompat playbackState;
    public final MediaSessionCompat.Token token;
    public final android.support.v4.media.session.b sessionCallback;
    public HandlerHolder callback;
    public final MediaSession session;

    public AirPlayMediaSession(AirPlayService airPlayService) {
        this.session = createSession(airPlayService);
        this.sessionCallback = new android.support.v4.media.session.b(this);
        // This must run after session and sessionCallback are assigned, because the compat token
        // wraps the platform token together with that callback.
        token = new MediaSessionCompat.Token(session.getSessionToken(), sessionCallback);
        session.setFlags(MediaSession.FLAG_HANDLES_MEDIA_BUTTONS | MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS);
    }

    public MediaSession createSession(AirPlayService context) {
        return new MediaSession(context, "AirPlay");
    }

    public PackageIdentity getListener() {
        synchronized (this.lock) {
            return this.listener;
        }
    }

    public void setListener(PackageIdentity list) {
        synchronized (this.lock) {
            this.listener = list;
        }
    }


}
