// Stand-in for Compose runtime's snapshotFlow(block), renamed: hands on to ComposeExtras.snapshotFlow.
package unnamed;

public final class SnapshotFlows {
    private SnapshotFlows() {}

    public static SnapshotFlow snapshotFlow(ZeroArgFunction block) {
        return ComposeExtras.snapshotFlow(block);
    }
}
