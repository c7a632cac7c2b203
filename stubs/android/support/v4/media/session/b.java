// Stand-in for the support library's MediaSessionStub (the extra binder of a session token), obfuscated name kept.
package android.support.v4.media.session;

import android.os.Binder;

import java.lang.ref.WeakReference;

public final class b extends Binder {
    /** The session this binder speaks for; weak so the binder does not keep a released session alive. */
    public final WeakReference<Object> session;

    public b(Object session) {
        this.session = new WeakReference<>(session);
    }
}
