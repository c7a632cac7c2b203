// Stand-in for a renamed owner of a pool's handle (cleared and released once the pool is closed).
package unnamed;

public final class ConnectionState {
    public final ReferenceHolder handle;

    public ConnectionState(ReferenceHolder handle) {
        this.handle = handle;
    }
}
