// Stand-in for Media3's Clock.DEFAULT: the system's elapsed-realtime clock, which the playback clock reads, and the handlers it makes.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class SystemTimeSource {
    public static final SystemTimeSource DEFAULT = new SystemTimeSource();

    /** A handler on looper, wrapped as Media3's HandlerWrapper; callback may be null. */
    public MessageSender createHandler(Looper looper, Handler.Callback callback) {
        return new MessageSender(new Handler(looper, callback));
    }
}
