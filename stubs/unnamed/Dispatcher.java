// Stand-in for a kind-chosen dispatcher bundle that the DLNA GENA thread-pool holder creates; none of its members is named yet.
package unnamed;

public final class Dispatcher {
    public final byte kind;

    public Dispatcher(byte kind) {
        this.kind = kind;
    }
}
