// Stand-in for the support library's MediaSessionCompat.Callback, renamed: a session's transport controls, and the handler its delayed media-key work runs on.
package unnamed;

import android.support.v4.media.session.PlaybackStateCompat;

import java.lang.ref.WeakReference;

public abstract class HandlerHolder {
    public final Object lock = new Object();
    /** The session (an AirPlayMediaSession) this callback is set on. */
    public WeakReference sessionRef;
    /** Where the callback's delayed messages go (a session-kind CodecMessageHandler). */
    public CodecMessageHandler handler;

    public void play() {
    }

    public void pause() {
    }

    /** A play/pause key press that no second press followed: pauses a playing session, else plays. */
    public void dispatch(AirPlayMediaSession session, CodecMessageHandler handler) {
        PlaybackStateCompat state = session.playbackState;
        if (state != null && state.state == 3) {
            pause();
        } else {
            play();
        }
    }

    public void fastForward() {
    }

    public void rewind() {
    }

    public void seekTo(long positionMs) {
    }

    public void skipToNext() {
    }

    public void skipToPrevious() {
    }

    public void stop() {
    }
}
