// Stand-in for the support library's PlaybackStateCompat: one playback state snapshot.
package android.support.v4.media.session;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class PlaybackStateCompat {
    /**
     * Fields are read directly here, while the support library's PlaybackStateCompat keeps them
     * private behind getState(), getPosition() and similar getters.
     */
    public final int state;
    public final long position;
    public final long bufferedPosition;
    public final float speed;
    public final long actions;
    public final int errorCode;
    public final CharSequence errorMessage;
    public final long updateTime;
    public final List<Object> customActions;
    public final long activeItemId;
    public final Bundle extras;

    public PlaybackStateCompat(int state, long position, long bufferedPosition, float speed, long actions, int errorCode,
            CharSequence errorMessage, long updateTime, List<?> customActions, long activeItemId, Bundle extras) {
        this.state = state;
        this.position = position;
        this.bufferedPosition = bufferedPosition;
        this.speed = speed;
        this.actions = actions;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.updateTime = updateTime;
        this.customActions = customActions == null ? new ArrayList<>() : new ArrayList<>(customActions);
        this.activeItemId = activeItemId;
        this.extras = extras;
    }
}
