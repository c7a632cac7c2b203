// Stand-in for Compose runtime's Updater under another renamed name: ComposerUtils.set and reconcileNode.
package unnamed;

public final class NodeUpdates {
    private NodeUpdates() {}

    public static void set(TwoArgFunction setter, Composer composer, Object value) {
        ComposerUtils.set(setter, composer, value);
    }

    public static void commit(Composer composer) {
        ComposerUtils.reconcileNode(composer);
    }
}
