/*
 * Single-method factory that builds a ServiceHandle from a context, config, callback, executor,
 * token and enabled flag.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public interface ServiceFactory {
    public abstract ServiceHandle createService(Context context, ServiceConfig config, ServiceCallback cb, Executor executor,
                                                long token, boolean enabled);
}
