// Stand-in for the support library's MediaSessionCompat: the session token pair and the Bundle class-loader helper.
package android.support.v4.media.session;

import android.media.session.MediaSession;
import android.os.Bundle;

import java.util.Objects;

public final class MediaSessionCompat {
    private MediaSessionCompat() {}

    /** Lets a Bundle from another process unparcel this library's classes. */
    public static void ensureClassLoader(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(MediaSessionCompat.class.getClassLoader());
        }
    }

    /** The platform session token, paired with the binder that compat controllers reach the session through. */
    public static final class Token {
        public final Object inner;
        public final b extraBinder;

        public Token(Object inner, b extraBinder) {
            this.inner = inner;
            this.extraBinder = extraBinder;
        }

        /** The platform MediaSession.Token, as notification media styles take it. */
        public MediaSession.Token getToken() {
            return (MediaSession.Token) inner;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Token && Objects.equals(inner, ((Token) o).inner);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(inner);
        }
    }
}
