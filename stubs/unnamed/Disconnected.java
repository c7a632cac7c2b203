// Stand-in for a connection state: disconnected (not trying to connect).
package unnamed;

public final class Disconnected {
    public static final Disconnected INSTANCE = new Disconnected();

    private Disconnected() {}

    @Override
    public String toString() {
        return "Disconnected";
    }
}
