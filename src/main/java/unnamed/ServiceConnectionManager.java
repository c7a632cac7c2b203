/*
 * Holds connection fields for a Context: a ContextBus built from that context and the default
 * SessionConfig. The state, retry count, pending and connected flags stay at their defaults until
 * other code sets them.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class ServiceConnectionManager {

    public ContextBus bus;
    public boolean connected;
    public boolean pending;
    public final Context context;
    public ConnectionCallback callback;
    public Handler handler;
    public SessionConfig config;
    public byte retryCount;
    public short state;

    public ServiceConnectionManager(Context context) {
        this.context = context;
        config = SessionConfig.DEFAULT;
        bus = new ContextBus(context);
    }
}
