// Stand-in for the support library's MediaSessionCompat, obfuscated name kept: b() is the session token; over the app's session (impl) it takes the callback, playback state and active flag.
package unnamed;

import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Handler;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ae2 {
    public final MediaSessionCompat.Token token;

    public ae2(MediaSessionCompat.Token token) {
        this.token = token;
    }

    /** getSessionToken. */
    public MediaSessionCompat.Token b() {
        return token;
    }

    /** The session this wraps; null for a bare token. */
    public AirPlayMediaSession impl;
    /** OnActiveChangeListeners; the app adds none. */
    public final ArrayList activeListeners = new ArrayList();

    public ae2(AirPlayMediaSession impl) {
        this(impl.token);
        this.impl = impl;
    }

    /** Transport controls and media buttons reach callback on handler's thread. */
    public void setCallback(HandlerHolder callback, Handler handler) {
        synchronized (impl.lock) {
            impl.callback = callback;
        }
        synchronized (callback.lock) {
            callback.sessionRef = new WeakReference(impl);
            callback.handler = new CodecMessageHandler(callback, handler.getLooper(), (byte) 1);
        }
        impl.session.setCallback(new MediaSession.Callback() {
            @Override
            public void onPlay() {
                callback.play();
            }

            @Override
            public void onPause() {
                callback.pause();
            }

            @Override
            public void onSeekTo(long pos) {
                callback.seekTo(pos);
            }

            @Override
            public void onFastForward() {
                callback.fastForward();
            }

            @Override
            public void onRewind() {
                callback.rewind();
            }

            @Override
            public void onSkipToNext() {
                callback.skipToNext();
            }

            @Override
            public void onSkipToPrevious() {
                callback.skipToPrevious();
            }

            @Override
            public void onStop() {
                callback.stop();
            }
        }, handler);
    }

    /** The state is kept and handed to the platform session. */
    public void setPlaybackState(PlaybackStateCompat state) {
        impl.playbackState = state;
        PlaybackState.Builder builder = new PlaybackState.Builder()
                .setState(state.state, state.position, state.speed, state.updateTime)
                .setBufferedPosition(state.bufferedPosition)
                .setActions(state.actions)
                .setActiveQueueItemId(state.activeItemId)
                .setExtras(state.extras);
        if (state.errorMessage != null) {
            builder.setErrorMessage(state.errorMessage);
        }
        impl.session.setPlaybackState(builder.build());
    }

    public void release() {
        impl.session.release();
    }
}
