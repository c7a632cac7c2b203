// Stand-in for Media3's StuckPlayerException, under its shrunk name u64: the player was stuck (type 1: buffering) for the timeout.
package unnamed;

public final class u64 extends IllegalStateException {
    public final int a;
    public final int b;

    public u64(int stuckType, int timeoutMs) {
        super("Player stuck " + (stuckType == 1 ? "buffering" : "(type " + stuckType + ")") + " for " + timeoutMs + " ms");
        this.a = stuckType;
        this.b = timeoutMs;
    }
}
