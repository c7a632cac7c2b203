// Stand-in for Compose foundation's LocalBringIntoViewSpec, renamed: the composition local that tells scrollable containers beneath it how
// to bring a focused child into view (the membership screen provides its own specs; null: the container's default).
package unnamed;

public final class ScrollSpecLocal {
    private ScrollSpecLocal() {
    }

    public static final LocalKey LOCAL = new LocalKey(() -> null, (byte) 1);
}
