// Stand-in for AndroidX's notification styles (merged in the build, chosen by kind), obfuscated name kept: kind 16 is the media style.
package unnamed;

import android.app.Notification;
import android.support.v4.media.session.MediaSessionCompat;

public final class q22 {
    public final byte kind;
    public dq2 builder;
    public MediaSessionCompat.Token token;
    public int[] compactActions;

    public q22(byte kind) {
        this.kind = kind;
    }

    /** setMediaSession. */
    public void X(MediaSessionCompat.Token token) {
        this.token = token;
    }

    /** setShowActionsInCompactView: the indices of the actions shown when collapsed. */
    public void d0(int... actions) {
        this.compactActions = actions;
    }

    /** apply: puts the platform media style on the builder being built. */
    public void s(mz0 compat) {
        Notification.MediaStyle style = new Notification.MediaStyle();
        if (compactActions != null) {
            style.setShowActionsInCompactView(compactActions);
        }
        if (token != null) {
            style.setMediaSession(token.getToken());
        }
        ((Notification.Builder) compat.b).setStyle(style);
    }
}
