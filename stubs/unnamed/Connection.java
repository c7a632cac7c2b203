// Stand-in for a renamed pooled connection: closeConnection() closes it.
package unnamed;

public interface Connection {
    void closeConnection();
}
