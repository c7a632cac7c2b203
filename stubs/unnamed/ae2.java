// Stand-in for the support library's MediaSessionCompat as the notification sees it, obfuscated name kept: b() is the session token.
package unnamed;

import android.support.v4.media.session.MediaSessionCompat;

public final class ae2 {
    public final MediaSessionCompat.Token token;

    public ae2(MediaSessionCompat.Token token) {
        this.token = token;
    }

    /** getSessionToken. */
    public MediaSessionCompat.Token b() {
        return token;
    }
}
