// Stand-in for OkHttp's ConnectionPool, renamed: idle connections are kept for the given time (up to 5 of them).
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;

public final class KeepAlivePool {
    public final ConnectionPool pool;

    public KeepAlivePool(long keepAlive, TimeUnit unit) {
        this.pool = new ConnectionPool(5, keepAlive, unit);
    }
}
