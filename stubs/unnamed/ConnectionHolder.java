// Stand-in for a renamed holder of one pooled connection (cleared when the pool closes).
package unnamed;

public final class ConnectionHolder {
    public Connection connection;
}
